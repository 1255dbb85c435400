/*
 * Fetches and shows a profile's current story items in a three-column grid and its highlight trays
 * in a horizontal list, using the logged-in user's cookie and the profile stored in
 * UserProfileActivity.ModelData. Tapping a story item opens an option menu dialog, and its save
 * and share choices all go through downloadMedia. That method builds a file name and URL from the
 * item, runs a downloader picked from the app settings, registers the finished file with the
 * gallery, and forwards the events to a StroyDownloadListener. Tapping a highlight tray loads that
 * tray's media and opens a preview screen. For users who are not pro, a native ad is loaded into a
 * container and every third save requests an interstitial.
 */
package com.elrevex.dfi.ui.screen.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adivery.sdk.AdiveryAdListener;
import com.adivery.sdk.AdiveryNativeAdView;
import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.PurchasePref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.data.remote.api.insta.InstaApi;
import com.elrevex.dfi.data.remote.api.insta.InstaWebApiHelper;
import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaImageCandidate;
import com.elrevex.dfi.data.remote.api.insta.model.InstaReelMediaModel;
import com.elrevex.dfi.data.remote.api.insta.model.InstaReelMediaVideoVersion;
import com.elrevex.dfi.data.remote.api.insta.model.ModelHighlightTray;
import com.elrevex.dfi.data.remote.api.insta.response.InstaHighlightListResponse;
import com.elrevex.dfi.data.remote.api.insta.response.InstaHighlightMediaWapper;
import com.elrevex.dfi.data.remote.api.insta.response.InstaReelMediaWrapper;
import com.elrevex.dfi.ui.dialog.AppProgressDialog;
import com.elrevex.dfi.ui.dialog.EditTextDialog;
import com.elrevex.dfi.ui.dialog.StoryOptionMenuDialog;
import com.elrevex.dfi.ui.screen.activity.HighlightPreviewActivity;
import com.elrevex.dfi.ui.screen.activity.UserProfileActivity;
import com.elrevex.dfi.ui.screen.adapter.HighlightItemAdapter;
import com.elrevex.dfi.ui.screen.adapter.StoryMediaAdapter;
import com.elrevex.dfi.ui.screen.dirchooser.util.FileUtil;
import com.elrevex.dfi.ui.widget.ToastView;
import com.elrevex.dfi.util.AppExecutors;
import com.elrevex.dfi.util.GalleryUtil;
import com.elrevex.dfi.util.IntentUtil;
import com.elrevex.dfi.util.SnackBarUtil;
import com.elrevex.dfi.util.StringUtil;
import com.elrevex.dfi.util.downloader.ex.DownloadFileInfo;
import com.elrevex.dfi.util.downloader.ex.DownloadListener;
import com.elrevex.dfi.util.downloader.ex.Downloader;
import com.elrevex.dfi.util.downloader.ex.DownloaderFactory;
import com.elrevex.dfi.util.pref.AppSetting;
import com.google.gson.Gson;
import com.google.android.material.snackbar.Snackbar;
import com.talrotra.fragment.IronFragment;
import com.talrotra.util.IronLog;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.io.File;

public class ProfileStoryItemFragment extends IronFragment implements StoryMediaAdapter.StoryItemClickedListener, StoryOptionMenuDialog.OnItemClickListener {
    /**
     * Holds the most recently opened option menu so the save and share callbacks can dismiss it
     * before they start downloading; each item tap replaces it.
     */
    private StoryOptionMenuDialog mDialog;
    private StoryMediaAdapter mStoryMediaAdapter;
    private RecyclerView mRecyclerViewReelItems;
    private ProgressBar mProgressBarReelMedia;
    /**
     * Shared by highlight loading and both share flows; OnShareItemClicked swaps in a fresh
     * instance, and the other users then work with whichever instance is current.
     */
    private AppProgressDialog mProgressDialog;
    private HighlightItemAdapter mHighlightItemAdapter;
    private RecyclerView mHighlightRecyclerView;
    private ProgressBar mHighlightProgress;
    private TextView mHighlightText;
    private AdHolder mAdHolder;
    public AdiveryNativeAdView mAdView;
    private FrameLayout mAdvContainer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is set before the profile check, so both return paths hand back the same
        // content view.
        setContentView(R.layout.fragment_profile_story_item_list);
        // Without the profile data only the empty layout is shown
        if (UserProfileActivity.ModelData == null)
            return getContentView();

        // initViews must run first, because populateReelMedia, downloadHighlight and
        // requestNativeAdv all use the views and adapters it assigns.
        initViews();
        populateReelMedia();
        downloadHighlight();
        requestNativeAdv();

        return getContentView();
    }


    /**
     * Does nothing at all when no user is logged in, leaving the highlight views as the layout
     * defines them; otherwise it shows the progress bar until one of the callbacks resolves it.
     */
    private void downloadHighlight() {
        InstaLoginUserModel user = InstaApiUserPref.getInstance().getCurrentUser();
        if (user != null) {
            mHighlightProgress.setVisibility(View.VISIBLE);
            // The request is keyed by the profile's pk and authenticated with the current user's
            // cookie.
            InstaApi.userReelHighlightItem(UserProfileActivity.ModelData.getPk(), user.getCookie(), new InstaApi.ApiCallListener() {
                @Override
                public void onFailed() {
                    mHighlightProgress.setVisibility(View.GONE);
                    mHighlightRecyclerView.setVisibility(View.GONE);
                    mHighlightText.setVisibility(View.VISIBLE);
                    mHighlightText.setText(R.string.text_user_profile_highlight_fetch_error);
                }

                @Override
                public void onSuccess(String JsonResponse) {

                    try {

                        InstaHighlightListResponse response = new Gson().fromJson(JsonResponse, InstaHighlightListResponse.class);

                        mHighlightProgress.setVisibility(View.GONE);
                        mHighlightRecyclerView.setVisibility(View.VISIBLE);

                        // A null response or an empty tray shows the text view without setting the
                        // error string, so it keeps the text it already holds; only the failure
                        // paths replace it with the fetch-error message.
                        if (response != null && response.getHighlightTray().size() > 0) {
                            for (int i = 0; i < response.getHighlightTray().size(); i++)
                                mHighlightItemAdapter.add(response.getHighlightTray().get(i));
                        } else {
                            mHighlightText.setVisibility(View.VISIBLE);
                            mHighlightRecyclerView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Any exception inside the try lands here, including one from parsing or
                        // from a null tray list. The list is then hidden and the error text shown.
                        mHighlightProgress.setVisibility(View.GONE);
                        mHighlightRecyclerView.setVisibility(View.GONE);
                        mHighlightText.setVisibility(View.VISIBLE);
                        mHighlightText.setText(R.string.text_user_profile_highlight_fetch_error);
                    }
                }
            });
        }
    }

    /**
     * Builds both adapters, binds every view the other methods use, and wires the lists: story
     * items in a three-column grid, highlights in a horizontal, non-reversed row.
     */
    private void initViews() {
        mAdView = (AdiveryNativeAdView) findViewByIdAndCast(R.id.native_ad_view);
        mAdvContainer = findViewByIdAndCast(R.id.fragment_profile_story_item_adv_container);
        mProgressDialog = new AppProgressDialog(mContext);
        mHighlightItemAdapter = new HighlightItemAdapter(mContext);
        mStoryMediaAdapter = new StoryMediaAdapter(mContext);
        mAdvContainer = (FrameLayout) findViewByIdAndCast(R.id.fragment_profile_story_item_adv_container);

        mHighlightItemAdapter.setDark(true);
        // Registering the fragment here is what routes grid taps to OnAdapterItemClicked.
        mStoryMediaAdapter.setOnItemListener(this);
        mHighlightText = findViewByIdAndCast(R.id.fragment_profile_story_item_textview_no_highlight);
        mHighlightRecyclerView = findViewByIdAndCast(R.id.fragment_profile_story_item_rv_highlight);
        mHighlightProgress = findViewByIdAndCast(R.id.fragment_profile_story_item_pb_highlight);
        mProgressBarReelMedia = findViewByIdAndCast(R.id.fragment_profile_story_item_pb_reel_media);
        mRecyclerViewReelItems = findViewByIdAndCast(R.id.fragment_profile_story_item_rv_reel_media);
        mRecyclerViewReelItems.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerViewReelItems.setAdapter(mStoryMediaAdapter);


        mHighlightRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mHighlightRecyclerView.setAdapter(mHighlightItemAdapter);
        // Each tray tapped in the highlight row goes to showHighlightMedia, which fetches that
        // tray's items.
        mHighlightItemAdapter.setOnItemEvent(tray -> showHighlightMedia(tray));
    }


    /**
     * Fetches the profile's current story items. The progress bar is shown only when a user is logged in.
     * Items are appended to the adapter, not swapped in, so each successful call adds to what it
     * already holds.
     */
    private void populateReelMedia() {
        InstaLoginUserModel user = InstaApiUserPref.getInstance().getCurrentUser();
        // Without a logged-in user the progress bar is hidden and no request is made, so the grid
        // stays empty.
        mProgressBarReelMedia.setVisibility(user != null ? View.VISIBLE : View.GONE);

        if (user != null)
            InstaApi.userReelStoryItem(
                    mContext,
                    UserProfileActivity.ModelData.getPk(),
                    user.getCookie(),
                    new InstaApi.ApiCallListener() {
                        @Override
                        public void onFailed() {
                            mProgressBarReelMedia.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(String JsonResponse) {
                            // The progress bar is hidden before parsing, so it goes away even when
                            // the response yields no items.
                            mProgressBarReelMedia.setVisibility(View.GONE);

                            InstaReelMediaWrapper instaReelMediaWrapper = new Gson().fromJson(JsonResponse,
                                    InstaReelMediaWrapper.class);

                            // A null wrapper or a null media list adds nothing; otherwise each
                            // item is appended in response order.
                            if (instaReelMediaWrapper != null && instaReelMediaWrapper.getInstaMedia() != null)
                                for (int i = 0; i < instaReelMediaWrapper.getInstaMedia().size(); i++)
                                    mStoryMediaAdapter.add(instaReelMediaWrapper.getInstaMedia().get(i));

                            IronLog.i("bode: ");
                        }
                    }
            );
    }

    /**
     * Pro users get the container hidden and no ad request. Everyone else has the container hidden
     * while the ad loads; the listener shows it on load and hides it again on error.
     */
    private void requestNativeAdv() {
        if (PurchasePref.getInstance(mContext).isPro()) {
            mAdvContainer.setVisibility(View.GONE);
            return;
        }

        // Keeping the container hidden until onAdLoaded fires means an empty ad slot is never on
        // screen.
        mAdvContainer.setVisibility(View.GONE);

        mAdView.setListener(new AdiveryAdListener() {
            @Override
            public void onAdLoaded() {
                mAdvContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String s) {
                mAdvContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdClicked() {

            }
        });
        // Loading starts only after the listener is set, so the load and error callbacks reach the
        // container.
        mAdView.loadAd();
    }


    /**
     * Every tap builds a new menu dialog for the tapped model, with this fragment as its listener,
     * so the menu's choices come back to the On…ItemClicked methods below.
     */
    @Override
    public void OnAdapterItemClicked(InstaReelMediaModel model) {
        mDialog = new StoryOptionMenuDialog(mContext, model);
        mDialog.setOnItemClickListener(this);
        mDialog.show();
    }

    @Override
    public void OnSaveItemClicked(InstaReelMediaModel model) {

        // Runs before the download starts, so each save counts toward the interstitial counter
        // whether or not the download succeeds.
        showAdvIfCan();

        if (mDialog != null) mDialog.dismiss();

        // Save shows no progress dialog. Feedback comes only from snackbars, each shown only while
        // getActivity() is non-null, i.e. while the fragment is attached.
        downloadMedia(model, new StroyDownloadListener() {

            @Override
            public void onFailed(DownloadFileInfo downloadFileInfo) {
                if (getActivity() != null)
                    SnackBarUtil.createDark(getActivity())
                            .setText(R.string.story_text_download_failed_title)
                            .setDuration(Snackbar.LENGTH_LONG)
                            .build().show();
            }

            @Override
            public void onProgress(DownloadFileInfo downloadFileInfo) {
            }

            @Override
            public void onStart(DownloadFileInfo downloadFileInfo) {
                if (getActivity() != null)
                    SnackBarUtil.createDark(getActivity())
                            .setText(R.string.story_text_download_start_title)
                            .setDuration(Snackbar.LENGTH_LONG)
                            .build().show();
            }

            @Override
            public void onSuccess(DownloadFileInfo downloadFileInfo) {

                if (getActivity() != null)
                    SnackBarUtil.createDark(getActivity())
                            .setText(R.string.story_text_download_success_title)
                            .setActionText(R.string.story_text_download_view)
                            .setDuration(Snackbar.LENGTH_LONG)
                            .setActionClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The view action starts only when the path is non-empty and
                                    // FileUtil reports that the file exists when the action is
                                    // tapped.
                                    if (!StringUtil.isNullOrEmpty(downloadFileInfo.getFullPath())
                                            &&
                                            FileUtil.exists(new File(downloadFileInfo.getFullPath()), mContext))
                                        IntentUtil.startIntentView(mContext, new File(downloadFileInfo.getFullPath()));
                                }
                            })
                            .build().show();
            }
        });
    }


    /**
     * Dismisses the menu, shows the shared progress dialog, and downloads the item. On success it
     * shows the snackbar, closes the dialog and passes the file to startInstaIntentShare with an
     * empty text argument.
     */
    @Override
    public void OnShareInstaItemClicked(InstaReelMediaModel model) {
        if (mDialog != null) mDialog.dismiss();
        mProgressDialog.setText(R.string.story_download_progress_title);
        mProgressDialog.show();

        downloadMedia(model, new StroyDownloadListener() {

            @Override
            public void onFailed(DownloadFileInfo downloadFileInfo) {
                if (getActivity() != null)
                    SnackBarUtil.createDark(getActivity())
                            .setText(R.string.story_text_download_failed_title)
                            .setDuration(Snackbar.LENGTH_LONG)
                            .build().show();

                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
            }

            @Override
            public void onProgress(DownloadFileInfo downloadFileInfo) {
                if (mProgressDialog != null)
                    mProgressDialog.setText(mContext.getString(R.string.story_download_progress_title) + " " + downloadFileInfo.getProgress() + "٪");
            }

            @Override
            public void onStart(DownloadFileInfo downloadFileInfo) {
                // Calling show again here means the dialog is visible even if the downloader
                // reports start after the dialog was dismissed elsewhere.
                if (mProgressDialog != null)
                    mProgressDialog.show();
            }

            @Override
            public void onSuccess(DownloadFileInfo downloadFileInfo) {

                if (getActivity() != null)
                    SnackBarUtil.createDark(getActivity())
                            .setText(R.string.story_text_download_success_title)
                            .setActionText(R.string.story_text_download_view)
                            .setDuration(Snackbar.LENGTH_LONG)
                            .setActionClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!StringUtil.isNullOrEmpty(downloadFileInfo.getFullPath())
                                            &&
                                            FileUtil.exists(new File(downloadFileInfo.getFullPath()), mContext))
                                        IntentUtil.startIntentView(mContext, new File(downloadFileInfo.getFullPath()));
                                }
                            })
                            .build().show();

                if (mProgressDialog != null)
                    mProgressDialog.dismiss();

                // Sharing is started directly after the snackbar and dialog handling, using the
                // path the downloader reported.
                IntentUtil.startInstaIntentShare(mContext, new File(downloadFileInfo.getFullPath()), "");
            }
        });
    }

    /**
     * Same flow as OnShareInstaItemClicked, except that it first replaces mProgressDialog with a
     * new instance and ends with the general startIntentShare.
     */
    @Override
    public void OnShareItemClicked(InstaReelMediaModel model) {

        if (mDialog != null) mDialog.dismiss();
        // The new instance is the one the download callbacks below check and dismiss, because they
        // read the field when they run.
        mProgressDialog = new AppProgressDialog(mContext);
        mProgressDialog.setText(R.string.story_download_progress_title);
        mProgressDialog.show();

        downloadMedia(model, new StroyDownloadListener() {

            @Override
            public void onFailed(DownloadFileInfo downloadFileInfo) {
                if (getActivity() != null)
                    SnackBarUtil.createDark(getActivity())
                            .setText(R.string.story_text_download_failed_title)
                            .setDuration(Snackbar.LENGTH_LONG)
                            .build().show();

                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
            }

            @Override
            public void onProgress(DownloadFileInfo downloadFileInfo) {
                if (mProgressDialog != null)
                    mProgressDialog.setText(mContext.getString(R.string.story_download_progress_title) + " " + downloadFileInfo.getProgress() + "٪");
            }

            @Override
            public void onStart(DownloadFileInfo downloadFileInfo) {
                if (mProgressDialog != null)
                    mProgressDialog.show();
            }

            @Override
            public void onSuccess(DownloadFileInfo downloadFileInfo) {

                if (getActivity() != null)
                    SnackBarUtil.createDark(getActivity())
                            .setText(R.string.story_text_download_success_title)
                            .setActionText(R.string.story_text_download_view)
                            .setDuration(Snackbar.LENGTH_LONG)
                            .setActionClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!StringUtil.isNullOrEmpty(downloadFileInfo.getFullPath())
                                            &&
                                            FileUtil.exists(new File(downloadFileInfo.getFullPath()), mContext))
                                        IntentUtil.startIntentView(mContext, new File(downloadFileInfo.getFullPath()));
                                }
                            })
                            .build().show();

                if (mProgressDialog != null)
                    mProgressDialog.dismiss();

                IntentUtil.startIntentShare(mContext, new File(downloadFileInfo.getFullPath()), "");
            }
        });
    }

    /**
     * Example file name: username alice, short code abc, media id 123 and media type 2 give
     * alice+abc+123.mp4; any other type gives the same name with .jpg. Type 2 downloads the first
     * video version's URL and every other type downloads the first image candidate's URL.
     */
    private void downloadMedia(InstaReelMediaModel reelModel, StroyDownloadListener listener) {
        String path = AppSetting.getDefaultPath();
        String mediaName = reelModel.getUser().getUsername() + "+" + reelModel.getShortCode() + "+" + reelModel.getMediaId() + (reelModel.getMediaType() == 2 ? ".mp4" : ".jpg");
        // The first image candidate is read for every item, including videos, so getMediaImageV2
        // must have at least one candidate before any download can start.
        String imageUrl = reelModel.getMediaImageV2().getCandidates().get(0).getUrl();
        String url = (reelModel.getMediaType() == 2 ? reelModel.getVideoVersions().get(0).getUrl() : imageUrl);

        // Each call creates a new downloader, chosen by DownloaderFactory from
        // AppSetting.GetDownloader, and a new DownloadFileInfo, so concurrent downloads share no
        // state here.
        Downloader downloader = new DownloaderFactory().getDownloader(AppSetting.GetDownloader());
        DownloadFileInfo downloadFileInfo = new DownloadFileInfo();

        downloadFileInfo.setUrl(url);
        downloadFileInfo.setPath(path);
        downloadFileInfo.setFilename(mediaName);

        downloader.setDownloadInfo(downloadFileInfo);

        downloader.download(new DownloadListener() {
            @Override
            public void onFailed(DownloadFileInfo info) {
                // A null listener is allowed; the events are then dropped, except that onSuccess
                // still registers the file with the gallery.
                if (listener != null)
                    listener.onFailed(info);
            }

            @Override
            public void onProgress(DownloadFileInfo info) {
                if (listener != null)
                    listener.onProgress(info);
            }

            @Override
            public void onStart(DownloadFileInfo info) {
                if (listener != null)
                    listener.onStart(info);
            }

            @Override
            public void onSuccess(DownloadFileInfo info) {
                // The gallery call picks video or image from getIsVideo, not from the media type
                // used for the extension. It runs before the caller's onSuccess, so the file is
                // handed to the gallery before any snackbar offers to view it.
                if (reelModel.getIsVideo())
                    GalleryUtil.addVideToGallery(mContext, info.getFullPath());
                else
                    GalleryUtil.addImageToGallery(mContext, info.getFullPath());

                if (listener != null)
                    listener.onSuccess(info);
            }
        });
    }

    /**
     * Works only with a logged-in user. It shows the shared progress dialog as non-cancelable,
     * requests the tray's media by tray id, and closes the dialog on both failure and success.
     */
    private void showHighlightMedia(ModelHighlightTray modelHighlightTray) {
        InstaLoginUserModel currentUser = InstaApiUserPref.getInstance().getCurrentUser();
        if (currentUser != null) {
            mProgressDialog.showNotCancelable();
            mProgressDialog.setText(R.string.text_dialog_highlight_progress);
            InstaWebApiHelper.getHighlightMedia(modelHighlightTray.getId(), currentUser.getCookie(),
                    new InstaWebApiHelper.OnResponse<InstaHighlightMediaWapper>() {
                        @Override
                        public void onFailed() {
                            // Failure gives only a long toast; no preview is opened.
                            ToastView.makeText(mContext, R.string.toast_text_highlight_failed, Toast.LENGTH_LONG).show();
                            mProgressDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(InstaHighlightMediaWapper data) {
                            mProgressDialog.dismiss();

                            // The response's reel media is looked up with the same tray id, and
                            // that entry's media models are handed to the preview activity.
                            HighlightPreviewActivity.createPreview(mContext, data.getReelMedia().get(modelHighlightTray.getId()).getReelMediaModels());
                        }
                    });
        }
    }

    /**
     * Pro users return without touching the counter. Otherwise the stored counter goes 0 to 1 on
     * the first save and 1 to 2 on the second; on the third save it reads 2, is reset to 0 and an
     * interstitial is requested.
     */
    private void showAdvIfCan() {

        if (PurchasePref.getInstance(mContext).isPro())
            return;

        // Show the interstitial only on every third save
        if (AppSetting.getCurretnStoryAdv() < 2) {
            AppSetting.setCurretnStoryAdv(AppSetting.getCurretnStoryAdv() + 1);
            return;
        }

        // The counter is reset before the request, so a failed or ignored request still starts a
        // new cycle of three.
        AppSetting.setCurretnStoryAdv(0);
        // On response the ad goes straight to showAd; request errors are ignored, and the counter
        // has already been reset.
        TapsellPlus.requestInterstitialAd(getActivity(),
                "YOUR_TAPSELL_INTERSTITIAL_ZONE_ID",
                new AdRequestCallback() {
                    @Override
                    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                        showAd(tapsellPlusAdModel);
                    }

                    @Override
                    public void error(String s) {

                    }
                });

    }

    /**
     * Pro status is checked again when the ad is ready to show, so an ad that arrives after an
     * upgrade is not displayed. The show callbacks only call their super implementations.
     */
    private void showAd(TapsellPlusAdModel tapsellPlusAdModel) {
        if (PurchasePref.getInstance(mContext).isPro())
            return;

        TapsellPlus.showInterstitialAd(getActivity(),
                tapsellPlusAdModel.getResponseId(),
                new AdShowListener() {
                    @Override
                    public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                        super.onError(tapsellPlusErrorModel);
                    }

                    @Override
                    public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.onOpened(tapsellPlusAdModel);
                    }
                });
    }

    /**
     * Requests a native ad for non-pro users. A response slides the container into place and shows
     * the ad into mAdHolder; an error is logged and the container is hidden.
     */
    private void requsetNativeAdv() {
        if (PurchasePref.getInstance(mContext).isPro())
            return;

        TapsellPlus.requestNativeAd(
                (Activity) mContext,
                "YOUR_TAPSELL_NATIVE_ZONE_ID",
                new AdRequestCallback() {
                    @Override
                    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                        // Both callbacks post their work through AppExecutors' main-thread
                        // executor, because they change views.
                        AppExecutors.getInstance().mainThread().execute(new Runnable() {
                            @Override
                            public void run() {

                                // The container starts 100 pixels above its resting place and is
                                // animated back to a translation of 0 over 1500 milliseconds.
                                mAdvContainer.setTranslationY(-100);

                                PropertyValuesHolder yAxisPVH = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0);
                                ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(mAdvContainer, yAxisPVH);
                                anim.setDuration(1500);
                                anim.start();

                                TapsellPlus.showNativeAd(
                                        ((Activity) mContext),
                                        tapsellPlusAdModel.getResponseId(),
                                        mAdHolder,
                                        new AdShowListener() {
                                            @Override
                                            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                                                super.onError(tapsellPlusErrorModel);
                                            }

                                            @Override
                                            public void onOpened(final TapsellPlusAdModel tapsellPlusAdModel) {
                                                super.onOpened(tapsellPlusAdModel);


                                            }
                                        });
                            }
                        });
                    }

                    @Override
                    public void error(String s) {
                        IronLog.i("Main Native :" + s);

                        AppExecutors.getInstance().mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                mAdvContainer.setVisibility(View.GONE);
                            }
                        });
                    }
                });
    }

    /**
     * Callback set that downloadMedia forwards the downloader's four events to; onSuccess arrives
     * only after the gallery call, and its info carries the full path of the saved file.
     */
    public interface StroyDownloadListener {
        void onSuccess(DownloadFileInfo downloadFileInfo);

        void onFailed(DownloadFileInfo downloadFileInfo);

        void onProgress(DownloadFileInfo downloadFileInfo);

        void onStart(DownloadFileInfo downloadFileInfo);
    }

}
