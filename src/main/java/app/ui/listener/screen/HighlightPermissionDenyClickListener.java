package app.ui.listener.screen;

import android.view.View;

import com.elrevex.dfi.ui.screen.activity.HighlightPreviewActivity;
import com.elrevex.dfi.ui.screen.activity.HighlightPreviewActivityPermissionsDispatcher;

public final class HighlightPermissionDenyClickListener implements View.OnClickListener {
  public final HighlightPreviewActivity activity;

  public HighlightPermissionDenyClickListener(HighlightPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    HighlightPreviewActivity previewActivity = this.activity;
    // Same permission-checked call as HighlightPermissionGrantClickListener; the only difference
    // is that false is passed as the flag.
    HighlightPreviewActivityPermissionsDispatcher.downlaodAndShareWithPermissionCheck(previewActivity, false);
  }
}
