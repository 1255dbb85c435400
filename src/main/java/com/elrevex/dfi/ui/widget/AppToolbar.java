/*
 * Custom title bar that inflates its own layout into this RelativeLayout and forwards taps on its
 * back image to a single registered listener.
 */
package com.elrevex.dfi.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrevex.dfi.R;

public class AppToolbar extends RelativeLayout implements View.OnClickListener {

    private TextView mTitle;
    private ImageView mBack;

    private OnMenuClickListener mOnMenuClickListener;

    public AppToolbar(Context context) {
        super(context);
        initViews();
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AppToolbar(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Every constructor calls this, so the title and back views exist before setTitle or any click
     * can use them.
     */
    private void initViews() {
        inflate(getContext(), R.layout.layout_app_toolbar, this);

        mTitle = (TextView) findViewById(R.id.actionbar_title);

        mBack = (ImageView) findViewById(R.id.actionbar_back);
        mBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap on the back image is ignored.
        if (mOnMenuClickListener != null) {
            mOnMenuClickListener.OnMenuClicked();
        }
    }

    public void setMenuClickListener(OnMenuClickListener listener){
        mOnMenuClickListener = listener;
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setTitle(int title){
        mTitle.setText(title);
    }


    public interface OnMenuClickListener{
        void OnMenuClicked();
    }
}
