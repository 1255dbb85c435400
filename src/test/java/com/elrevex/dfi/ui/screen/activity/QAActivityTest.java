package com.elrevex.dfi.ui.screen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.dialog.SupportAppDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QAActivityTest {

    @Test
    public void titlesToggleTheirAnswersAndSupportOpensTheDialog() {
        QAActivity activity = Robolectric.buildActivity(QAActivity.class).setup().get();
        int[][] entries = {{R.id.activity_qa_title1, R.id.activity_qa_text1}, {R.id.activity_qa_title2, R.id.activity_qa_text2},
                {R.id.activity_qa_title3, R.id.activity_qa_text3}, {R.id.activity_qa_title4, R.id.activity_qa_text4},
                {R.id.activity_qa_title5, R.id.activity_qa_text5}, {R.id.activity_qa_title6, R.id.activity_qa_text6}};
        for (int[] entry : entries) {
            assertEquals(View.GONE, activity.findViewById(entry[1]).getVisibility());
            activity.findViewById(entry[0]).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(entry[1]).getVisibility());
        }
        activity.findViewById(R.id.activity_qa_btn_support).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SupportAppDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
