/*
 * Preview screen for a story reel item. It receives its data through a static field set by
 * ShowPreview, not through intent extras. onCreate sets the layout, then calls initViews and
 * populate in that order.
 */
package com.elrevex.dfi.ui.screen.activity;

import android.content.Context;
import android.os.Bundle;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.remote.api.insta.model.InstaReelMediaModel;
import com.talrotra.activity.IronActivity;
import com.talrotra.util.IronIntentUtil;

public class StoryReelMediaPreviewActivity extends IronActivity {

    /**
     * Static, so it keeps the last model passed to ShowPreview until the next call replaces it.
     */
    public static InstaReelMediaModel MediaModel;

    /**
     * The model is stored before the activity starts, so it is already set when onCreate runs.
     */
    public static void ShowPreview(Context context, InstaReelMediaModel data) {
        MediaModel = data;
        IronIntentUtil.startActivity(context, StoryReelMediaPreviewActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_reel_media_preview);
        initViews();
        populate();
    }

    private void initViews() {

    }

    private void populate() {

    }
}
