/*
 * Click handler for the story preview screen that builds a HelpSelectDialog on the
 * StoryPreviewActivity's context and shows it. Each click creates a new dialog instance.
 */
package app.preview.click;

import android.view.View;

import com.elrevex.dfi.ui.dialog.HelpSelectDialog;
import com.elrevex.dfi.ui.screen.previewstory.StoryPreviewActivity;

public final class StoryHelpDialogListener implements View.OnClickListener {
    public final StoryPreviewActivity activity;

    public StoryHelpDialogListener(StoryPreviewActivity storyPreviewActivity) {
        this.activity = storyPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        new HelpSelectDialog(this.activity.mContext).show();
    }
}
