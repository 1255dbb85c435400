/*
 * Handles a tap in CheckpointDialog by launching the Instagram app through IntentUtil and then
 * closing the dialog.
 */
package app.ui.listener.dialog;

import android.view.View;

import com.elrevex.dfi.ui.dialog.CheckpointDialog;
import com.elrevex.dfi.util.IntentUtil;

public final class InstagramOpenClickListener implements View.OnClickListener {
  public final CheckpointDialog dialog;

  public InstagramOpenClickListener(CheckpointDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Uses the dialog's own mContext, so the launch runs against the context the dialog was built
    // with.
    IntentUtil.openApp(this.dialog.mContext, "com.instagram.android");
    // The dialog is dismissed after the launch call, so it goes away even though the user leaves
    // for Instagram.
    this.dialog.dismiss();
  }
}
