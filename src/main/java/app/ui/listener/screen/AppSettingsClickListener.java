package app.ui.listener.screen;

import android.app.Activity;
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
    Activity hostActivity = this.activity;
    StringBuilder uriBuilder = new StringBuilder("package:");
    String packageName = hostActivity.getPackageName();
    StringBuilder packageUriBuilder = uriBuilder.append(packageName);
    String packageUriText = packageUriBuilder.toString();
    // Gives a "package:<name>" URI, for example "package:com.example.app", naming this app.
    Uri packageUri = Uri.parse(packageUriText);
    // The system then opens this app's own details page in Settings.
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageUri);
    String category = Intent.CATEGORY_DEFAULT;
    intent.addCategory(category);
    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
    intent.setFlags(268435456);
    hostActivity.startActivity(intent);
  }
}
