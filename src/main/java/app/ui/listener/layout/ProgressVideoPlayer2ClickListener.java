/*
 * Layout-side click handler that opens VideoPlayerActivity at the fixed index 2, using the context
 * given to its constructor.
 */
package app.ui.listener.layout;

import android.content.Context;
import android.view.View;

import com.elrevex.dfi.ui.screen.activity.VideoPlayerActivity;

public final class ProgressVideoPlayer2ClickListener implements View.OnClickListener {
   public final Context context;

   public ProgressVideoPlayer2ClickListener(Context context) {
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      // Behaves the same as the dialog package's VideoPlayer2ClickListener; only the package
      // differs.
      VideoPlayerActivity.start(this.context, 2);
   }
}
