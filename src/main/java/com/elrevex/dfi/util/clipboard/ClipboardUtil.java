package com.elrevex.dfi.util.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * One process-wide wrapper of the system clipboard: reads and writes plain text and reports each
 * new clip's text to one listener.
 */
public class ClipboardUtil implements ClipboardManager.OnPrimaryClipChangedListener {

    public interface OnClipboardChangeListener {
        void onChangeText(String text);
    }

    private static ClipboardUtil mInstance;
    private final ClipboardManager mClipboardManager;
    private OnClipboardChangeListener mListener;

    private ClipboardUtil(Context context) {
        mClipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static synchronized ClipboardUtil getInctance(Context context) {
        if (mInstance == null) {
            mInstance = new ClipboardUtil(context);
        }
        return mInstance;
    }

    public boolean hasText() {
        return !TextUtils.isEmpty(getText());
    }

    /**
     * @return the text of the current clip, or null when there is none
     */
    public String getText() {
        ClipData clip = mClipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return null;
        CharSequence text = clip.getItemAt(0).getText();
        return text == null ? null : text.toString();
    }

    public void setText(String text) {
        mClipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public void setOnClipboardChangeListener(OnClipboardChangeListener listener) {
        mListener = listener;
        mClipboardManager.removePrimaryClipChangedListener(this);
        mClipboardManager.addPrimaryClipChangedListener(this);
    }

    public void removeOnClipboardChangeListener() {
        mClipboardManager.removePrimaryClipChangedListener(this);
        mListener = null;
    }

    @Override
    public void onPrimaryClipChanged() {
        String text = getText();
        if (mListener != null && text != null) mListener.onChangeText(text);
    }
}
