/*
 * Forwards a tap to HighlightPreviewActivity.downloadStoryClicked, which holds the download logic
 * for the shown story.
 */
package app.ui.listener.screen;

import android.view.View;

import com.elrevex.dfi.ui.screen.activity.HighlightPreviewActivity;

public final class DownloadStoryClickListener implements View.OnClickListener {
  public final HighlightPreviewActivity activity;

  public DownloadStoryClickListener(HighlightPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.downloadStoryClicked();
  }
}
