package com.elrevex.dfi.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elrevex.dfi.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppAlertDialogTest {

    private AppCompatActivity mActivity;
    private final List<AppAlertDialog.DismissType> mDismissed = new ArrayList<>();

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        mActivity = controller.setup().get();
    }

    private AppAlertDialog open() {
        AppAlertDialog dialog = new AppAlertDialog(mActivity);
        dialog.setTitle(R.string.app_name);
        dialog.setText("text");
        dialog.setConfirmText(R.string.text_confirm);
        dialog.setCancelText(R.string.text_cancel);
        dialog.setDialogDismissListener(type -> mDismissed.add(type));
        dialog.show();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void confirmReachesListenerAndCloses() {
        AppAlertDialog dialog = open();
        dialog.findViewById(R.id.dialog_alert_btn_confirm).performClick();
        assertEquals(List.of(AppAlertDialog.DismissType.CONFIRM), mDismissed);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelIsShownReachesListenerAndCloses() {
        AppAlertDialog dialog = open();
        View cancel = dialog.findViewById(R.id.dialog_alert_btn_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        assertEquals(List.of(AppAlertDialog.DismissType.CANCEL), mDismissed);
        assertFalse(dialog.isShowing());
    }
}
