/*
 * Click handler for the story preview screen that builds a SelectLoginDialog on the
 * StoryPreviewActivity's context and shows it. Each click creates a new dialog.
 */
package app.preview.click;

import android.view.View;

import com.elrevex.dfi.ui.dialog.SelectLoginDialog;
import com.elrevex.dfi.ui.screen.previewstory.StoryPreviewActivity;

public final class StoryLoginDialogListener implements View.OnClickListener {
    public final StoryPreviewActivity activity;

    public StoryLoginDialogListener(StoryPreviewActivity storyPreviewActivity) {
        this.activity = storyPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        new SelectLoginDialog(this.activity.mContext).show();
    }
}
