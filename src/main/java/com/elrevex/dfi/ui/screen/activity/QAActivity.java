/*
 * FAQ screen with six collapsible answers and a support button. initViews pairs each title view
 * with an ExpandableRelativeLayout through matching layout ids. A click on a title toggles only
 * its own answer, so several answers can be open at once. The support button opens a
 * SupportAppDialog. The view fields are only filled after setContentView in onCreate.
 */
package com.elrevex.dfi.ui.screen.activity;

import android.os.Bundle;
import android.view.View;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.dialog.SupportAppDialog;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.talrotra.activity.IronActivity;

public class QAActivity extends IronActivity {

    /**
     * Fields with the same number belong together: mTitleN is the click target and mTextN is the
     * layout that expands.
     */
    private View mTitle1;
    private ExpandableRelativeLayout mText1;
    private View mTitle2;
    private ExpandableRelativeLayout mText2;
    private View mTitle3;
    private ExpandableRelativeLayout mText3;

    private View mTitle4;
    private ExpandableRelativeLayout mText4;
    private View mTitle5;
    private ExpandableRelativeLayout mText5;
    private View mTitle6;
    private ExpandableRelativeLayout mText6;

    private View mBtnSupport;

    /**
     * The six blocks follow one pattern; another question needs a new title/text id pair in the
     * layout and one more block like these.
     */
    private void initViews() {

        mTitle1 = findViewByIdAndCast(R.id.activity_qa_title1);
        // The explicit cast throws ClassCastException if this id is not an
        // ExpandableRelativeLayout in the layout.
        mText1 = (ExpandableRelativeLayout) findViewByIdAndCast(R.id.activity_qa_text1);
        mTitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle opens a collapsed answer or closes an open one, and leaves the other
                // answers as they are.
                mText1.toggle();
            }
        });

        mTitle2 = findViewByIdAndCast(R.id.activity_qa_title2);
        mText2 = (ExpandableRelativeLayout) findViewByIdAndCast(R.id.activity_qa_text2);
        mTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mText2.toggle();
            }
        });

        mTitle3 = findViewByIdAndCast(R.id.activity_qa_title3);
        mText3 = (ExpandableRelativeLayout) findViewByIdAndCast(R.id.activity_qa_text3);
        mTitle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mText3.toggle();
            }
        });

        mTitle4 = findViewByIdAndCast(R.id.activity_qa_title4);
        mText4 = (ExpandableRelativeLayout) findViewByIdAndCast(R.id.activity_qa_text4);
        mTitle4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mText4.toggle();
            }
        });

        mTitle5 = findViewByIdAndCast(R.id.activity_qa_title5);
        mText5 = (ExpandableRelativeLayout) findViewByIdAndCast(R.id.activity_qa_text5);
        mTitle5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mText5.toggle();
            }
        });

        mTitle6 = findViewByIdAndCast(R.id.activity_qa_title6);
        mText6 = (ExpandableRelativeLayout) findViewByIdAndCast(R.id.activity_qa_text6);
        mTitle6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mText6.toggle();
            }
        });

        mBtnSupport = findViewByIdAndCast(R.id.activity_qa_btn_support);
        mBtnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap; no dialog instance is kept between taps.
                SupportAppDialog dialog = new SupportAppDialog(mContext);
                dialog.show();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run after setContentView, because it looks its views up in this layout.
        setContentView(R.layout.activity_qa);
        initViews();
    }
}
