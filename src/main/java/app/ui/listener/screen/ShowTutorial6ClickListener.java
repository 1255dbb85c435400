/*
 * On a tap in SplashActivity, opens TutorialActivity with the fixed tutorial number 6 through its
 * static ShowTutorial helper.
 */
package app.ui.listener.screen;

import android.view.View;

import com.elrevex.dfi.ui.screen.activity.SplashActivity;
import com.elrevex.dfi.ui.screen.help.interactive.TutorialActivity;

public final class ShowTutorial6ClickListener implements View.OnClickListener {
  public final SplashActivity activity;

  public ShowTutorial6ClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Differs from ShowTutorial5ClickListener only in the number passed.
    TutorialActivity.ShowTutorial(this.activity.mContext, 6);
  }
}
