package app.ui.listener.screen;

import android.view.View;

import com.elrevex.dfi.ui.screen.activity.HighlightPreviewActivity;
import com.elrevex.dfi.ui.screen.activity.HighlightPreviewActivityPermissionsDispatcher;

public final class HighlightShareClickListener implements View.OnClickListener {
  public final HighlightPreviewActivity activity;

  public HighlightShareClickListener(HighlightPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Same permission-checked call as HighlightShareInstaClickListener; the only difference
    // is that false is passed as the flag.
    HighlightPreviewActivityPermissionsDispatcher.downlaodAndShareWithPermissionCheck(this.activity, false);
  }
}
