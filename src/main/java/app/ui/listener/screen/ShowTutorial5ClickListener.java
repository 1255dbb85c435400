/*
 * On a tap in SplashActivity, opens TutorialActivity with the fixed tutorial number 5 through its
 * static ShowTutorial helper.
 */
package app.ui.listener.screen;

import android.view.View;

import com.elrevex.dfi.ui.screen.activity.SplashActivity;
import com.elrevex.dfi.ui.screen.help.interactive.TutorialActivity;

public final class ShowTutorial5ClickListener implements View.OnClickListener {
  public final SplashActivity activity;

  public ShowTutorial5ClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Passes the activity's mContext rather than the tapped view's context.
    TutorialActivity.ShowTutorial(this.activity.mContext, 5);
  }
}
