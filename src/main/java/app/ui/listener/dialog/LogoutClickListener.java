/*
 * Handles a logout tap in CheckpointDialog by removing the current Instagram user from
 * InstaApiUserPref and then closing the dialog.
 */
package app.ui.listener.dialog;

import android.view.View;

import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.ui.dialog.CheckpointDialog;

public final class LogoutClickListener implements View.OnClickListener {
  public final CheckpointDialog dialog;

  public LogoutClickListener(CheckpointDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    InstaLoginUserModel currentUser = InstaApiUserPref.getInstance().getCurrentUser();
    // When no user is currently stored, removal is skipped, but the dialog is still dismissed
    // below.
    if(currentUser != null) {
      // Passes the same model that getCurrentUser returned, so it is that stored entry that is
      // removed.
      InstaApiUserPref.getInstance().removeUser(currentUser);
    }

    this.dialog.dismiss();
  }
}
