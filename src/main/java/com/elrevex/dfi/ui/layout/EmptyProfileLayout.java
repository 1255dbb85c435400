/*
 * A custom LinearLayout that inflates layout_empty_profile into itself and forwards clicks on its
 * help button to an optional listener. Each of the three constructors runs inflateLayout before
 * initViews, because initViews finds the button among the inflated children and would get null if
 * it ran first.
 */
package com.elrevex.dfi.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.elrevex.dfi.R;

public class EmptyProfileLayout extends LinearLayout implements View.OnClickListener {

    public interface OnClickListener {
        void onClick(View v);
    }

    private View mBtn;

    private EmptyProfileLayout.OnClickListener mListener;


    public EmptyProfileLayout(Context context) {
        super(context);

        inflateLayout(context);
        initViews();
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater;
        inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById can reach them.
        inflater.inflate(R.layout.layout_empty_profile, this, true);
    }

    private void initViews() {
        mBtn = findViewById(R.id.fragment_profile_list_help);
        mBtn.setOnClickListener(this);
    }

    public EmptyProfileLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflateLayout(context);
        initViews();
    }

    public EmptyProfileLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout(context);
        initViews();
    }


    @Override
    public void onClick(View v) {
        // If no listener has been set, clicks on the help button do nothing.
        if (mListener != null)
            mListener.onClick(v);
    }

    public void setListener(EmptyProfileLayout.OnClickListener mListener) {
        this.mListener = mListener;
    }
}
