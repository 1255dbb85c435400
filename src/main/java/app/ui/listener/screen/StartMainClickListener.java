/*
 * Moves from SplashActivity to MainActivity on a tap, starting the new screen through
 * IronIntentUtil and then closing the splash screen.
 */
package app.ui.listener.screen;

import android.view.View;

import com.elrevex.dfi.ui.screen.activity.SplashActivity;
import com.elrevex.dfi.ui.screen.main.MainActivity;
import com.talrotra.util.IronIntentUtil;

public final class StartMainClickListener implements View.OnClickListener {
  public final SplashActivity activity;

  public StartMainClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    IronIntentUtil.startActivity(this.activity.mContext, MainActivity.class);
    // finish comes after the start call, so the splash screen is not left on the back stack for
    // the back button to return to.
    this.activity.finish();
  }
}
