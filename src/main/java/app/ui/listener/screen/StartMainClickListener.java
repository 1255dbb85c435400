package app.ui.listener.screen;

import android.content.Context;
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
    SplashActivity splashActivity = this.activity;
    Context context = splashActivity.mContext;
    Class mainActivityClass = MainActivity.class;
    IronIntentUtil.startActivity(context, mainActivityClass);
    // The splash activity is finished after main is started, so it leaves the back stack and Back
    // does not return to it.
    splashActivity.finish();
  }
}
