/*
 * Compound view for the "no connection" state: it inflates its layout into itself, then binds the
 * retry button and the message text. setOnRetryListener and setText let the host screen wire the
 * retry action and change the message.
 */
package com.elrevex.dfi.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrevex.dfi.R;

public class NoConnectionLayout extends RelativeLayout {
    private Button mRetry;
    private TextView mTextView;

    public NoConnectionLayout(Context context) {
        super(context);
        // Each constructor inflates and then binds, so the view works whether built in code or
        // from XML.
        inflate(context, R.layout.layout_no_connection, this);
        initViews();
    }

    public NoConnectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_no_connection, this);
        initViews();
    }

    public NoConnectionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_no_connection, this);
        initViews();
    }

    private void initViews(){
        mRetry = (Button) findViewById(R.id.layout_no_connection_retry);
        mTextView = (TextView) findViewById(R.id.no_connection_text);
    }

    public void setOnRetryListener(OnClickListener listener){
        mRetry.setOnClickListener(listener);
    }

    public void setText(String text){
        mTextView.setText(text);
    }
}
