/*
 * Compound view that inflates the permission explanation layout into itself and exposes its allow
 * button. A host can attach a click listener and store any object as the button's tag, so one
 * listener can tell which request it handles.
 */
package com.elrevex.dfi.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.elrevex.dfi.R;

public class PermissionLayout extends LinearLayout {

    private View mBtnAllow;

    public PermissionLayout(Context context) {
        super(context);
        // All three constructors inflate the same layout before binding, so the button lookup
        // never runs on an empty view.
        inflate(getContext(), R.layout.layout_permisssion_info, this);
        initViews();
    }

    public PermissionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.layout_permisssion_info, this);
        initViews();
    }

    public PermissionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.layout_permisssion_info, this);
        initViews();
    }

    private void initViews(){
        mBtnAllow = findViewById(R.id.layout_permission_btn_allow);
    }

    public void onAllowTag(Object tag){
        // The stored object comes back through getTag on the view handed to the allow click
        // listener.
        mBtnAllow.setTag(tag);
    }

    public void setOnAllowClickListener(OnClickListener listener){
        mBtnAllow.setOnClickListener(listener);
    }
}
