/*
 * Opens the system App info screen for this app from HighlightPreviewActivity, so the user can
 * change the app's settings such as permissions.
 */
package app.ui.listener.screen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elrevex.dfi.ui.screen.activity.HighlightPreviewActivity;

public final class AppSettingsClickListener implements View.OnClickListener {
  public final HighlightPreviewActivity activity;

  public AppSettingsClickListener(HighlightPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The "package:" scheme followed by the app's own package name is what points the settings
    // action at this particular app.
    Uri packageUri = Uri.parse("package:" + this.activity.getPackageName());
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageUri);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task instead of on top of this
    // activity's stack.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    this.activity.startActivity(intent);
  }
}
