/*
 * A custom RelativeLayout that fills itself with layout_empty_media and forwards clicks on its
 * help button to a listener set with setListener. Every constructor inflates the layout into this
 * view before calling initViews, so the button exists whichever constructor the code or the layout
 * inflater uses.
 */
package com.elrevex.dfi.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.elrevex.dfi.R;

public class EmptyMediaLayout extends RelativeLayout implements View.OnClickListener {

    private View mBtn;


    /**
     * This is the class's own interface, so callers register with setListener. Calling
     * setOnClickListener on this layout still sets the platform listener for the whole view.
     */
    public interface OnClickListener {
        void onClick(View v);
    }

    private OnClickListener mListener;


    public EmptyMediaLayout(Context context) {
        super(context);

        RelativeLayout.inflate(getContext(), R.layout.layout_empty_media, this);

        initViews();
    }

    private void initViews() {
        mBtn = findViewById(R.id.layout_empty_media_list_help);
        mBtn.setOnClickListener(this);
    }

    public EmptyMediaLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        RelativeLayout.inflate(getContext(), R.layout.layout_empty_media, this);

        initViews();
    }

    public EmptyMediaLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        RelativeLayout.inflate(getContext(), R.layout.layout_empty_media, this);

        initViews();
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before setListener is called, or after null is passed to it, are
        // ignored.
        if (mListener != null)
            mListener.onClick(v);
    }

    public void setListener(OnClickListener mListener) {
        this.mListener = mListener;
    }
}
