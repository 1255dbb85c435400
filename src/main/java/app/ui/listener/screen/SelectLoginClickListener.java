package app.ui.listener.screen;

import android.view.View;

import com.elrevex.dfi.ui.dialog.SelectLoginDialog;
import com.elrevex.dfi.ui.screen.activity.SplashActivity;

public final class SelectLoginClickListener implements View.OnClickListener {
  public final SplashActivity activity;

  public SelectLoginClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    SplashActivity splashActivity = this.activity;
    // A new dialog is created on every click, using the splash activity's context.
    SelectLoginDialog loginDialog = new SelectLoginDialog(splashActivity.mContext);
    loginDialog.show();
  }
}
