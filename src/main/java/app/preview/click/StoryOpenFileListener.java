/*
 * Click handler that opens a downloaded file. It reads a DownloadFileInfo from the clicked view's
 * tag, wraps its full path in a File, and passes that to IntentUtil.startIntentView with the
 * activity's context.
 */
package app.preview.click;

import android.view.View;

import com.elrevex.dfi.ui.screen.previewstory.StoryPreviewActivity;
import com.elrevex.dfi.util.IntentUtil;
import com.elrevex.dfi.util.downloader.ex.DownloadFileInfo;

import java.io.File;

public final class StoryOpenFileListener implements View.OnClickListener {
    public final StoryPreviewActivity activity;

    public StoryOpenFileListener(StoryPreviewActivity storyPreviewActivity) {
        this.activity = storyPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        // A tag of another type throws ClassCastException, and any exception, including one from
        // starting the view, is caught, so the click then does nothing.
        try {
            DownloadFileInfo downloadFileInfo = (DownloadFileInfo) view.getTag();
            // A view with no tag set is skipped.
            if (downloadFileInfo != null) {
                IntentUtil.startIntentView(this.activity.mContext, new File(downloadFileInfo.getFullPath()));
            }
        } catch (Exception ignored) {
        }
    }
}
