/*
 * Shows a profile's current stories and highlights, fetched with the saved login cookie, and
 * downloads a chosen story item to the default folder with an inline preview. The static launcher
 * stores the link and user, then starts the screen. onCreate builds the views, and populateView
 * either shows the failed view (no cookie) or resets the layout, creates both adapters and calls
 * RequestData, which starts two independent requests. A story whose media pk matches the id in the
 * link, or any tapped story cell, goes to downloadMedia, which saves the file, adds it to the
 * gallery and sizes the preview to the media's aspect ratio.
 */
package com.elrevex.dfi.ui.screen.previewstory;

import app.preview.click.StoryHelpDialogListener;
import app.preview.click.StoryLoginDialogListener;
import app.preview.click.StoryOpenFileListener;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.database.model.UserInfo;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.data.remote.api.insta.InstaWebApiHelper;
import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaImageCandidate;
import com.elrevex.dfi.data.remote.api.insta.model.InstaReelMediaModel;
import com.elrevex.dfi.data.remote.api.insta.model.InstaReelMediaVideoVersion;
import com.elrevex.dfi.data.remote.api.insta.model.ModelHighlightTray;
import com.elrevex.dfi.data.remote.api.insta.response.InstaHighlightListResponse;
import com.elrevex.dfi.data.remote.api.insta.response.InstaHighlightMediaWapper;
import com.elrevex.dfi.data.remote.api.insta.response.InstaStoryListResponse;
import com.elrevex.dfi.data.web.InstaUrl;
import com.elrevex.dfi.ui.dialog.AppProgressDialog;
import com.elrevex.dfi.ui.screen.activity.HighlightPreviewActivity;
import com.elrevex.dfi.ui.screen.adapter.HighlightItemAdapter;
import com.elrevex.dfi.ui.screen.adapter.StoryMediaAdapter;
import com.elrevex.dfi.ui.widget.ToastView;
import com.elrevex.dfi.util.GalleryUtil;
import com.elrevex.dfi.util.StringUtil;
import com.elrevex.dfi.util.VideoThumbDownloader;
import com.elrevex.dfi.util.downloader.ex.DownloadFileInfo;
import com.elrevex.dfi.util.downloader.ex.DownloadListener;
import com.elrevex.dfi.util.downloader.ex.Downloader;
import com.elrevex.dfi.util.downloader.ex.DownloaderFactory;
import com.elrevex.dfi.util.pref.AppSetting;
import com.talrotra.activity.IronActivity;
import com.talrotra.util.IronIntentUtil;
import com.talrotra.util.IronLog;
import com.talrotra.widget.progress.IronNumberProgressBar;
import com.squareup.picasso.Picasso;

import java.io.File;

public class StoryPreviewActivity extends IronActivity {

    /**
     * Launcher arguments live in static fields rather than intent extras, so a later launch
     * overwrites them; populateView closes the screen if either is null.
     */
    private static InstaUrl currentInstaUrl;
    private static UserInfo currentUserInfo;

    private AppProgressDialog mProgressDialog;
    private Button mRetry;
    private Button mLogin;
    private View mHelp;
    private View mFailedView;
    private View mContentView;

    private VideoThumbDownloader mVideoThumb;
    private ImageView mProfileImage;
    private TextView mProfileName;
    private View mPreviewContainer;
    private ImageView mPreview;
    private ImageView mPreviewPlay;
    private ProgressBar mPreviewProgressLoading;
    private IronNumberProgressBar mPreviewProgressDownload;

    /**
     * Set only when the story matching the link's id is found; items tapped in the grid are
     * downloaded without being stored here.
     */
    private InstaReelMediaModel mCurrentDownloadStory;

    private HighlightItemAdapter mHighlightItemAdapter;
    private RecyclerView mHighlightRecyclerView;
    private TextView mHighlightText;
    private ProgressBar mHighlightProgress;

    private ProgressBar mStoryProgress;
    private RecyclerView mStoryRecyclerView;
    private StoryMediaAdapter mStoryMediaAdapter;
    private TextView mStoryText;

    /**
     * Measured once from the preview's laid-out width and reused for later downloads, while
     * mImageHeight is recomputed for each file from this width and the media's aspect ratio.
     */
    private int mImageHeight;
    private int mImageWidth;

    /**
     * Fills the static fields before starting the screen, so onCreate reads these values instead
     * of intent extras.
     */
    public static void ShowPreviewDownloadStoryActivity(Context context, InstaUrl instaUrl, UserInfo userInfo) {
        currentInstaUrl = instaUrl;
        currentUserInfo = userInfo;
        IronIntentUtil.startActivity(context, StoryPreviewActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_preview);
        // initViews must run before populateView, because populateView and everything it calls use
        // the views looked up there.
        initViews();
        populateView();
    }

    /**
     * Returns the last path segment, cut at the first "?" after it. For ".../name/123?x=1" the
     * last slash sits just before "123" and the query mark ends the id, giving "123". A trailing
     * slash gives an empty string, and a string with no slash gives null.
     */
    private String findIdFromUrl(String url) {
        String id;
        int idIndexBegin = url.lastIndexOf("/");
        int idIndexEnd = url.indexOf("?", idIndexBegin);

        // With no query part, the segment runs to the end of the string.
        if (idIndexEnd == -1) {
            idIndexEnd = url.length();
        }

        if (idIndexBegin != -1) {
            id = url.substring(idIndexBegin + 1, idIndexEnd);
        } else {
            id = null;
        }

        return id;
    }

    /**
     * Puts the header and both sections into a loading state and builds fresh adapters on every
     * call, so a retry starts from empty lists. RequestData has to come last because its callbacks
     * add to these adapters.
     */
    private void downloadUserCurrentStory() {
        if (!StringUtil.isNullOrEmpty(currentUserInfo.getProfileUrl())) {
            Picasso.get().load(currentUserInfo.getProfileUrl()).into(mProfileImage);
        }
        mProfileName.setText(currentUserInfo.getUsername());
        mPreviewProgressLoading.setVisibility(View.VISIBLE);
        mPreviewProgressDownload.setVisibility(View.GONE);
        mPreview.setVisibility(View.GONE);

        mHighlightProgress.setVisibility(View.VISIBLE);
        mHighlightRecyclerView.setVisibility(View.GONE);
        mHighlightText.setVisibility(View.GONE);

        mStoryProgress.setVisibility(View.VISIBLE);
        mStoryRecyclerView.setVisibility(View.GONE);
        mStoryText.setVisibility(View.GONE);

        mStoryMediaAdapter = new StoryMediaAdapter(mContext);
        // Stories use a three-column grid with nested scrolling off, so the grid scrolls with the
        // surrounding content view and not on its own.
        mStoryRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mStoryRecyclerView.setAdapter(mStoryMediaAdapter);
        mStoryRecyclerView.setNestedScrollingEnabled(false);

        mHighlightItemAdapter = new HighlightItemAdapter(mContext);
        mHighlightRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mHighlightRecyclerView.setAdapter(mHighlightItemAdapter);
        mHighlightRecyclerView.setHasFixedSize(true);

        RequestData();
    }

    /**
     * With no saved login the failed view shows retry, login and help buttons, and retry comes
     * back here. With a cookie but missing launcher arguments the screen finishes.
     */
    private void populateView() {
        if (getCookie() == null) {
            mFailedView.setVisibility(View.VISIBLE);
            mContentView.setVisibility(View.GONE);
        } else {
            mFailedView.setVisibility(View.GONE);
            mContentView.setVisibility(View.VISIBLE);
            if (currentUserInfo != null && currentInstaUrl != null) {
                downloadUserCurrentStory();
                // Runs after downloadUserCurrentStory because it attaches listeners to the
                // adapters that method has just created.
                setListener();
            } else {
                finish();
            }
        }
    }

    private void initViews() {
        mProgressDialog = new AppProgressDialog(mContext);
        mVideoThumb = new VideoThumbDownloader();
        mVideoThumb.setMode(VideoThumbDownloader.Mode.NO_DOWNLOADED_DRAWABLE);
        mContentView = findViewById(R.id.activity_preview_scrollview_preview);
        mFailedView = findViewById(R.id.activity_preview_scrollview_failed);
        mProfileImage = (ImageView) findViewById(R.id.activity_story_preview_profile_imageview);
        mProfileName = (TextView) findViewById(R.id.activity_story_preview_profile_name);
        mPreviewContainer = findViewById(R.id.activity_story_preview_preview_container);
        mRetry = (Button) findViewByIdAndCast(R.id.activity_story_preview_btn_retry);
        mLogin = (Button) findViewByIdAndCast(R.id.activity_story_preview_btn_login);
        mHelp = findViewByIdAndCast(R.id.activity_story_preview_btn_login_help);
        mPreview = (ImageView) findViewById(R.id.activity_story_preview_imageview);
        mPreviewProgressLoading = (ProgressBar) findViewById(R.id.activity_story_preview_pb_current_story);
        mPreviewProgressDownload = (IronNumberProgressBar) findViewById(R.id.activity_story_preview_progress);
        mPreviewPlay = (ImageView) findViewById(R.id.activity_story_preview_play);

        mHighlightText = (TextView) findViewById(R.id.activity_story_preview_textview_no_highlight);
        mHighlightRecyclerView = (RecyclerView) findViewById(R.id.activity_story_preview_rv_highlight);
        mHighlightProgress = (ProgressBar) findViewById(R.id.activity_story_preview_pb_highlight);

        mStoryProgress = (ProgressBar) findViewById(R.id.activity_story_preview_pb_story);
        mStoryRecyclerView = (RecyclerView) findViewById(R.id.activity_story_preview_rv_story);
        mStoryText = (TextView) findViewById(R.id.activity_story_preview_textview_no_story);

        // Retry repeats the whole check, so a cookie saved through the login dialog is picked up.
        mRetry.setOnClickListener(v -> populateView());
        mLogin.setOnClickListener(new StoryLoginDialogListener(this));
        mHelp.setOnClickListener(new StoryHelpDialogListener(this));
        mPreview.setOnClickListener(new StoryOpenFileListener(this));
    }

    /**
     * Both requests start at once, and each callback updates only its own section, so they may
     * finish in either order.
     */
    private void RequestData() {
        mStoryProgress.setVisibility(View.VISIBLE);
        mPreviewProgressLoading.setVisibility(View.VISIBLE);

        // A link with no id or without "story" hides the preview area up front, so only a matching
        // story item opens it again. For example, a link ending in "/name/" yields an empty id.
        if (StringUtil.isNullOrEmpty(findIdFromUrl(currentInstaUrl.getUrl())) || !currentInstaUrl.getUrl().contains("story")) {
            mPreviewContainer.setVisibility(View.GONE);
        }

        InstaWebApiHelper.getUserStoryItems(String.valueOf(currentUserInfo.getId()), getCookie(), new InstaWebApiHelper.OnResponse<InstaStoryListResponse>() {
            @Override
            public void onFailed() {
                mPreviewProgressLoading.setVisibility(View.GONE);
                mStoryProgress.setVisibility(View.GONE);
                mStoryRecyclerView.setVisibility(View.GONE);
                mStoryText.setVisibility(View.VISIBLE);
                mStoryText.setText(R.string.text_user_profile_story_fetch_error);
            }

            @Override
            public void onSuccess(InstaStoryListResponse response) {

                mPreviewProgressLoading.setVisibility(View.GONE);
                mStoryProgress.setVisibility(View.GONE);
                mStoryRecyclerView.setVisibility(View.VISIBLE);

                // A null response or reel shows the no-story text. Otherwise each item is added to
                // the grid in response order.
                if (response != null && response.getReel() != null) {
                    if (response.getReel().getItems().size() > 0) {
                        for (int i = 0; i < response.getReel().getItems().size(); i++) {
                            InstaReelMediaModel storyItem = response.getReel().getItems().get(i);
                            mStoryMediaAdapter.add(storyItem);

                            // The id is parsed again from the same link on each pass. Every item
                            // whose media pk equals it starts a download and becomes
                            // mCurrentDownloadStory.
                            String instaId = findIdFromUrl(currentInstaUrl.getUrl());

                            if (!StringUtil.isNullOrEmpty(instaId)) {
                                if (String.valueOf(storyItem.getMediaPk()).equals(instaId)) {
                                    mPreviewContainer.setVisibility(View.VISIBLE);
                                    mCurrentDownloadStory = storyItem;
                                    downloadMedia(mCurrentDownloadStory);
                                }
                            }
                        }
                    }
                } else {
                    mStoryText.setVisibility(View.VISIBLE);
                    mStoryRecyclerView.setVisibility(View.GONE);
                }
            }
        });


        mHighlightProgress.setVisibility(View.VISIBLE);

        InstaWebApiHelper.getUserHighlight(String.valueOf(currentUserInfo.getId()), getCookie(), new InstaWebApiHelper.OnResponse<InstaHighlightListResponse>() {
            @Override
            public void onFailed() {
                mHighlightProgress.setVisibility(View.GONE);
                mHighlightRecyclerView.setVisibility(View.GONE);
                mHighlightText.setVisibility(View.VISIBLE);
                mHighlightText.setText(R.string.text_user_profile_highlight_fetch_error);
            }

            @Override
            public void onSuccess(InstaHighlightListResponse response) {
                mHighlightProgress.setVisibility(View.GONE);
                mHighlightRecyclerView.setVisibility(View.VISIBLE);

                // A null response, a missing tray or an empty tray shows the no-highlight text.
                if (response != null && response.getHighlightTray() != null && response.getHighlightTray().size() > 0) {
                    for (int i = 0; i < response.getHighlightTray().size(); i++) {
                        mHighlightItemAdapter.add(response.getHighlightTray().get(i));
                    }
                } else {
                    mHighlightText.setVisibility(View.VISIBLE);
                    mHighlightRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reads the saved user on every call, so a login finished after onCreate is seen on the next
     * retry. Returns null when no user is saved.
     */
    private String getCookie() {
        InstaLoginUserModel userModel = InstaApiUserPref.getInstance().getCurrentUser();
        if (userModel != null) {
            return userModel.getCookie();
        }
        return null;
    }

    private void setListener() {
        // Tapping a cell shows a toast and downloads that item into the same preview area,
        // replacing whatever preview was there.
        mStoryMediaAdapter.setOnItemListener(model -> {
            ToastView.makeText(mContext, R.string.toast_download_start, Toast.LENGTH_LONG).show();
            downloadMedia(model);
        });

        mHighlightItemAdapter.setOnItemEvent(this::showHighlightItem);
    }

    /**
     * Resets the preview area and clears the tag that later holds the finished file info, then
     * builds the request. Media type 2 is saved as ".mp4" from the first video version, and any
     * other type as ".jpg" from the first image candidate. The name is username, "+" and media id;
     * for example, user "ann" with id "9_1" and type 2 gives "ann+9_1.mp4".
     */
    private void downloadMedia(InstaReelMediaModel reelMedia) {
        mPreviewContainer.setVisibility(View.VISIBLE);
        mPreviewProgressLoading.setVisibility(View.GONE);
        mPreview.setVisibility(View.GONE);
        mPreviewProgressLoading.setVisibility(View.GONE);
        mPreviewPlay.setVisibility(View.GONE);
        mPreview.setTag(null);

        String path = AppSetting.getDefaultPath();
        String file_name = reelMedia.getUser().getUsername() + "+" + reelMedia.getMediaId() + (reelMedia.getMediaType() == 2 ? ".mp4" : ".jpg");
        // The first image candidate is read even for videos, so every item needs at least one
        // candidate or this line throws.
        String mediaImageUrl = reelMedia.getMediaImageV2().getCandidates().get(0).getUrl();
        String fileUrl = reelMedia.getMediaType() == 2 ? reelMedia.getVideoVersions().get(0).getUrl() : mediaImageUrl;
        // Which downloader does the work depends on the app setting passed to the factory.
        Downloader downloader = new DownloaderFactory().getDownloader(AppSetting.GetDownloader());

        DownloadFileInfo downloadFileInfo = new DownloadFileInfo();
        downloadFileInfo.setUrl(fileUrl);
        downloadFileInfo.setPath(path);
        downloadFileInfo.setFilename(file_name);

        downloader.setDownloadInfo(downloadFileInfo);
        downloader.download(new DownloadListener() {
            @Override
            public void onFailed(DownloadFileInfo downloadFileInfo) {
                mPreviewContainer.setVisibility(View.GONE);
                IronLog.i("Failed");
            }

            @Override
            public void onProgress(DownloadFileInfo downloadFileInfo) {
                // The first progress event swaps the spinner for the numeric bar.
                mPreviewProgressLoading.setVisibility(View.GONE);
                mPreviewProgressDownload.setVisibility(View.VISIBLE);
                mPreviewProgressDownload.setProgressValue(downloadFileInfo.getProgress());
            }

            @Override
            public void onStart(DownloadFileInfo downloadFileInfo) {
                mPreviewProgressLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(DownloadFileInfo fileInfo) {
                // Gallery registration goes by the item's video flag, while the preview below
                // branches on the saved file's extension.
                if (reelMedia.getIsVideo()) {
                    GalleryUtil.addVideToGallery(mContext, fileInfo.getFullPath());
                } else {
                    GalleryUtil.addImageToGallery(mContext, fileInfo.getFullPath());
                }
                mPreviewProgressLoading.setVisibility(View.GONE);
                mPreviewProgressDownload.setVisibility(View.GONE);
                mPreview.setVisibility(View.VISIBLE);
                // The tag keeps the finished file info so the preview's click listener can open
                // it.
                mPreview.setTag(fileInfo);

                File file = new File(fileInfo.getFullPath());

                // ".jpg" files are sized from their decoded bounds. Any other extension is treated
                // as video: it is sized from metadata, gets a thumbnail from VideoThumbDownloader
                // and shows the play icon.
                if (fileInfo.getFullPath().endsWith(".jpg")) {
                    setPreviewSizeImage(file);
                    mPreviewPlay.setVisibility(View.GONE);
                } else {
                    setPreviewSizeVideo(file);
                    mVideoThumb.download(file.getPath(), mPreview);
                    mPreviewPlay.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * inJustDecodeBounds makes decodeFile read only the stored dimensions, without building a
     * bitmap.
     */
    private void setPreviewSizeImage(final File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        IronLog.i("Image Size: oW:" + imageWidth + " oH: " + imageHeight);
        setDimention(file, imageWidth, imageHeight);
    }

    /**
     * The metadata returns width and height as strings. Any failure, such as a missing key making
     * Integer.valueOf throw, silently skips sizing, and the retriever is released in finally on
     * every path.
     */
    private void setPreviewSizeVideo(final File file) {
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        try {
            metaRetriever.setDataSource(file.getAbsolutePath());
            String height = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            setDimention(file, Integer.valueOf(width), Integer.valueOf(height));
        } catch (Exception e) {
            // Nothing to do
        } finally {
            try {
                metaRetriever.release();
            } catch (Exception e) {
                // Nothing to do
            }
        }
    }

    /**
     * Scaling needs the view's width. Until it has been measured the method waits for the next
     * pre-draw pass, reads the width once and removes the listener so it does not run every frame.
     * Once the width is known, later calls scale at once.
     */
    private void setDimention(final File file, final int originalWidth, final int originalHeight) {
        if (mImageWidth <= 0) {
            mPreview.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mPreview.getViewTreeObserver().removeOnPreDrawListener(this);
                    mImageWidth = mPreview.getWidth();
                    setImageSize(file, originalWidth, originalHeight);
                    return true;
                }
            });
        } else {
            setImageSize(file, originalWidth, originalHeight);
        }
    }

    /**
     * The height is the view width divided by width/height. For example, 1080x1920 media in a
     * 540-pixel view gives a ratio of 0.5625 and a height of 960, so the image is decoded at
     * 540x960 and the view is set to that height. A zero original width makes the ratio 0 and
     * leaves the preview untouched.
     */
    private void setImageSize(final File file, final int originalWidth, final int originalHeight) {
        final float aspectRatio = originalWidth / (float) originalHeight;
        if (aspectRatio != 0) {
            float height = mImageWidth / aspectRatio;
            mImageHeight = Math.round(height);

            // When both sizes are non-negative the decode is resized to fit the view; otherwise
            // the file loads at its original size.
            if (mImageHeight >= 0 && mImageWidth >= 0) {
                Picasso.get()
                        .load(new File(file.getPath())).resize(mImageWidth, mImageHeight).into(mPreview);
            } else {
                Picasso.get()
                        .load(new File(file.getPath())).into(mPreview);
            }
            // New RelativeLayout params replace the old ones, so the view fills the parent's width
            // and its height follows the media's aspect ratio.
            ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Math.round(height));
            mPreview.setLayoutParams(lp);
        }
    }

    /**
     * Blocks input with a non-cancelable dialog while loading, and both outcomes dismiss it. On
     * success the wrapper's reel media map is looked up by the highlight's id, and those items are
     * passed to the highlight preview screen.
     */
    private void showHighlightItem(ModelHighlightTray highlightData) {
        mProgressDialog.showNotCancelable();
        mProgressDialog.setText(R.string.text_dialog_highlight_progress);
        InstaWebApiHelper.getHighlightMedia(highlightData.getId(), getCookie(), new InstaWebApiHelper.OnResponse<InstaHighlightMediaWapper>() {
            @Override
            public void onFailed() {
                ToastView.makeText(mContext, R.string.toast_text_highlight_failed, Toast.LENGTH_LONG).show();
                mProgressDialog.dismiss();
            }

            @Override
            public void onSuccess(InstaHighlightMediaWapper response) {
                mProgressDialog.dismiss();
                HighlightPreviewActivity.createPreview(mContext, response.getReelMedia().get(highlightData.getId()).getReelMediaModels());
            }
        });
    }
}
