/*
 * On a tap in SplashActivity, builds a new SelectLoginDialog on the activity's mContext and shows
 * it.
 */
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
    // A fresh dialog is created on every tap, so repeated taps can open more than one dialog.
    new SelectLoginDialog(this.activity.mContext).show();
  }
}
