/*
 * Shows a list of MediaFile items as swipeable pages. Each page is inflated from one layout and
 * driven by an inner MediaFileHolder. instantiateItem inflates the page, registers its holder with
 * EventBus and fills it, and destroyItem unregisters the holder and releases its drawables. A
 * holder shows a download panel, a progress panel, or the image or video thumbnail with action
 * buttons, depending on whether the file exists on disk. Download state comes back as
 * MediaFileUpdateEvent posts that every live holder receives and filters by media id.
 */
package com.elrevex.dfi.ui.layout;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.elrevex.dfi.R;
import com.elrevex.dfi.base.pager.IronPagerAdapter;
import com.elrevex.dfi.data.database.model.MediaFile;
import com.elrevex.dfi.event.MediaFileUpdateEvent;
import com.elrevex.dfi.ui.dialog.AppAlertDialog;
import com.elrevex.dfi.ui.screen.dirchooser.util.FileUtil;
import com.elrevex.dfi.ui.screen.preview.PreviewMediaInteractor;
import com.elrevex.dfi.ui.screen.preview.PreviewMediaInteractorImpl;
import com.elrevex.dfi.ui.widget.ToastView;
import com.elrevex.dfi.util.ImageThumbDownloader;
import com.elrevex.dfi.util.IntentUtil;
import com.elrevex.dfi.util.StringUtil;
import com.elrevex.dfi.util.VideoThumbDownloader;
import com.elrevex.dfi.util.storage.StorageOperations;
import com.talrotra.holder.IronViewHolder;
import com.talrotra.util.IronLog;
import com.talrotra.util.IronViewUtil;
import com.talrotra.widget.progress.IronNumberProgressBar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapter to display the images in a slider
 */
public class ImageSliderAdapter extends IronPagerAdapter<MediaFile> {

    /**
     * Page position to holder, filled in instantiateItem and emptied entry by entry in destroyItem
     * and wholesale in clear. The weak reference alone does not keep a holder reachable.
     */
    public SparseArray<WeakReference<MediaFileHolder>> mMediaFileHolders;

    public ImageSliderAdapter(Context context) {
        super(context);
        mMediaFileHolders = new SparseArray<>();
    }

    @Override
    public void clear() {
        // The holder map is emptied too, so later pages are not matched to holders built for the
        // old data.
        super.clear();
        mMediaFileHolders.clear();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Any exception during teardown is logged and swallowed, so one bad page does not stop the
        // pager.
        try {
            IronLog.i("Clear Image Slider : " + position);
            View view = (View) object;
            container.removeView(view);
            WeakReference<MediaFileHolder> holderWeak = mMediaFileHolders.get(position, null);
            if (holderWeak != null) {
                MediaFileHolder holder = holderWeak.get();
                mMediaFileHolders.remove(position);
                // onDestroy unregisters the holder before the views are released, so no download
                // event can refill a page that is being torn down. onDestroy already unbinds the
                // content view and empties its groups, so the two unbind passes after it only
                // reach the root view.
                holder.onDestroy();
                holder.unbindDrawables(view);
            }
            unbindDrawables(view);
        } catch (Exception e) {
            IronLog.i("destroyItem: failed to destroy item and onDestroy it's used resources" + e);
        }
    }



    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        IronLog.i("Fill Image Slider : " + position);
        MediaFile mediaFile = get(position);
        // The page is inflated with no parent, so the root's XML layout params are not applied;
        // the page is attached to the container below.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_media_file, null);
        MediaFileHolder holder = new MediaFileHolder(mContext, layout);
        // SparseArray.append is fastest when the key is larger than every existing key. For a
        // smaller position it falls back to a normal put.
        mMediaFileHolders.append(position, new WeakReference<>(holder));
        // Registration comes before fill, so events for this file reach the holder from this point
        // on.
        holder.onCreate();
        holder.fill(position, mediaFile);

        container.addView(layout);
        return layout;
    }

    /**
     * Walks the view tree depth first and clears each background's callback. Children are visited
     * before removeAllViews, because removing them first would leave nothing to visit.
     */
    public void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int x = 0; x < ((ViewGroup) view).getChildCount(); x++) {
                unbindDrawables(((ViewGroup) view).getChildAt(x));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and recreate all pages on
        // notifyDataSetChanged, instead of keeping pages that may show stale files.
        return POSITION_NONE;
    }

    /**
     * Holds one page's views and the file it currently shows. Its state is changed from three
     * places: fill, the click listener, and EventBus events.
     */
    public class MediaFileHolder extends IronViewHolder<MediaFile> {


        private PreviewMediaInteractor mMediaInteractor;
        private final ImageThumbDownloader mImageThumb;
        private VideoThumbDownloader mVideoThumb;

        private ImageView mImage;
        private ImageView mPlay;

        private View mDownloadPannel;
        private ImageView mDownload;

        private View mProgressPannel;
        private IronNumberProgressBar mProgressBar;

        private View mButtonPannel;
        private View mShare;
        private View mRepost;
        private View mDelete;


        private MediaFile mMediaFile;

        /**
         * Both constructors set up the interactor and the two thumbnail loaders in the same way.
         * Only the view source differs: an inflated view or a layout id.
         */
        public MediaFileHolder(Context context, View view) {
            super(context, view);
            mMediaInteractor = new PreviewMediaInteractorImpl(context);
            mImageThumb = new ImageThumbDownloader();
            mImageThumb.setMode(ImageThumbDownloader.Mode.NO_DOWNLOADED_DRAWABLE);
            mVideoThumb = new VideoThumbDownloader();
            mVideoThumb.setMode(VideoThumbDownloader.Mode.NO_DOWNLOADED_DRAWABLE);
        }

        public MediaFileHolder(Context context, int layoutId) {
            super(context, layoutId);
            mMediaInteractor = new PreviewMediaInteractorImpl(context);
            mImageThumb = new ImageThumbDownloader();
            mImageThumb.setMode(ImageThumbDownloader.Mode.NO_DOWNLOADED_DRAWABLE);
            mVideoThumb = new VideoThumbDownloader();
            mVideoThumb.setMode(VideoThumbDownloader.Mode.NO_DOWNLOADED_DRAWABLE);
        }

        @Override
        public void initView() {
            mImage = (ImageView) findViewById(R.id.layout_media_file_imageview);
            mPlay = (ImageView) findViewById(R.id.layout_media_file_play_icon);

            mDownloadPannel = findViewByIdAndCast(R.id.layout_media_file_ll_download_pannel);
            mDownload = (ImageView) findViewById(R.id.layout_media_file_download_icon);

            mProgressPannel = findViewByIdAndCast(R.id.layout_media_file_ll_loading_pannel);
            mProgressBar = (IronNumberProgressBar) findViewById(R.id.layout_media_file_download_progress);

            mButtonPannel = findViewByIdAndCast(R.id.layout_media_file_ll_button_pannel);
            mShare = findViewById(R.id.layout_media_file_button_share);
            mRepost = findViewById(R.id.layout_media_file_button_instagram);
            mDelete = findViewById(R.id.layout_media_file_button_delete);
        }


        @Override
        public void fill(int position, MediaFile mediaFile) {
            clearAllView();
            mMediaFile = mediaFile;
            fillImage(mMediaFile);
            fillItemListener(mMediaFile);
        }

        private void fillItemListener(MediaFile mediaFile) {
            // Each clickable view gets the file as its tag and the same listener, which reads the
            // tag back and dispatches by view id.
            setOnClickListenerFroView(mImage, mediaFile);
            setOnClickListenerFroView(mDownload, mediaFile);
            setOnClickListenerFroView(mShare, mediaFile);
            setOnClickListenerFroView(mRepost, mediaFile);
            setOnClickListenerFroView(mDelete, mediaFile);
        }

        private void fillImage(MediaFile mediaFile) {
            // With a null file, every view stays hidden from clearAllView.
            if (mediaFile == null) return;
            String location = mediaFile.getMediaLocation();
            IronLog.i("Image Slider Location: " + location);
            // An empty or null location and a file missing on disk both lead to the download
            // panel. Otherwise the image and buttons show, and videos also get the play icon and a
            // thumbnail from the video loader.
            if (mediaFileNullOrNotExist(location)) {
                IronLog.i("Media Not Found Show Download Button");
                showDownload();
            } else {
                showFile();
                if (mediaFile.getIsVideo()) {
                    IronLog.i("Load Video From VideoThumb");
                    showVideo();
                    mVideoThumb.download(location, mImage);
                } else {
                    IronLog.i("Load Image With AQuery");
                    // Images load the full local file through Picasso, not through the thumbnail
                    // loader.
                    Picasso
                            .get()
                            .load(new File(location))
                            .into(mImage);
                }
            }
        }

        public void setProgress(MediaFile mediaFile) {
            // Switches to the progress panel on every update, so a progress event alone is enough
            // to leave the file view.
            showProgress();
            mProgressBar.setProgressValue(mediaFile.getProgress());
        }

        public void clearAllView() {
            // Resets the bar to 0 and hides all five views, leaving a blank page for the show
            // methods to build on.
            mProgressBar.setProgressValue(0);
            IronViewUtil.hideViews(mImage, mPlay, mDownloadPannel, mProgressPannel, mButtonPannel);
        }

        public void showDownload() {
            // The play icon is left as it is here; clearAllView or showProgress has already hidden
            // it on the paths that lead here.
            IronViewUtil.showViews(mDownloadPannel);
            IronViewUtil.hideViews(mImage, mProgressPannel, mButtonPannel);
        }

        public void showProgress() {
            IronViewUtil.showViews(mProgressPannel);
            IronViewUtil.hideViews(mImage, mPlay, mDownloadPannel, mButtonPannel);
        }

        public void showFile() {
            IronViewUtil.showViews(mImage, mButtonPannel);
            IronViewUtil.hideViews(mDownloadPannel, mProgressPannel);
        }

        public void showVideo() {
            // Only adds the play icon, so it must follow showFile, which makes the image visible.
            IronViewUtil.showViews(mPlay);
        }

        /**
         * Shared by all five views. The file comes from the view tag set in
         * setOnClickListenerFroView. Tapping the image of a missing file does nothing, while share
         * and repost show a not-found toast.
         */
        private View.OnClickListener mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaFile mediaFile = (MediaFile) v.getTag();
                String location = mediaFile.getMediaLocation();
                switch (v.getId()) {
                    case R.id.layout_media_file_imageview: {
                        // when file exist start show the file to user
                        if (!mediaFileNullOrNotExist(location)) {
                            IntentUtil.startIntentView(mContext, new File(mediaFile.getMediaLocation()));
                        }
                    }
                    break;
                    case R.id.layout_media_file_download_icon: {
                        // start download the file
                        downloadMediaItem(mediaFile);
                    }
                    break;
                    case R.id.layout_media_file_button_share: {
                        // send file to social network and show them in intent
                        if (mediaFileNullOrNotExist(location)) {
                            ToastView.makeText(mContext, R.string.toast_file_not_found, Toast.LENGTH_LONG).show();
                        } else {
                            sendFile(new File(mediaFile.getMediaLocation()));
                        }
                    }
                    break;
                    case R.id.layout_media_file_button_instagram: {
                        // send media file to instagram
                        if (mediaFileNullOrNotExist(location)) {
                            ToastView.makeText(mContext, R.string.toast_file_not_found, Toast.LENGTH_LONG).show();
                        } else {
                            sendFileToInstagram(new File(mediaFile.getMediaLocation()));
                        }
                    }
                    break;
                    case R.id.layout_media_file_button_delete: {
                        // confirm delete file
                        showDeleteDialog(mediaFile);
                    }
                    break;
                }
            }
        };

        /**
         * True for a null or empty location, or when FileUtil reports that no file exists there.
         */
        private boolean mediaFileNullOrNotExist(String location) {
            return StringUtil.isNullOrEmpty(location) || !FileUtil.exists(new File(location), mContext);
        }

        private void setOnClickListenerFroView(View view, MediaFile mediaFile) {
            view.setTag(mediaFile);
            view.setOnClickListener(mClickListener);
        }

        private void showDeleteDialog(final MediaFile mediaFile) {
            AppAlertDialog dialog = new AppAlertDialog(mContext);
            dialog.setTitle(R.string.text_delete);
            dialog.setText(R.string.text_dialog_delete_file_question);

            dialog.setConfirmText(R.string.text_confirm);
            dialog.setCancelText(R.string.text_cancel);

            // Only a CONFIRM dismissal deletes; any other dismiss type leaves the file alone.
            dialog.setDialogDismissListener(new AppAlertDialog.OnDialogDismissListener() {
                @Override
                public void onDissmis(AppAlertDialog.DismissType type) {
                    if (type.equals(AppAlertDialog.DismissType.CONFIRM))
                        deleteMediaData(mediaFile);
                }
            });

            dialog.show();
        }

        private void sendFile(File file) {
            IntentUtil.startIntentShare(mContext, file, "");
        }

        private void sendFileToInstagram(File file) {
            IntentUtil.startInstaIntentShare(mContext, file, "");
        }

        private void deleteMediaData(MediaFile mediaFile) {
            // A null location skips deletion. Both error and success refill the page with the same
            // object, so fillImage checks the disk again: a removed file shows the download panel,
            // and a file still present stays visible.
            if (mediaFile.getMediaLocation() != null) {
                final MediaFile file = mediaFile;
                StorageOperations.rmImageFile(mContext, mediaFile.getMediaLocation(), new StorageOperations.Listener() {
                    @Override
                    public void shouldshowSAF() {

                    }

                    @Override
                    public void hasError() {
                        fill(0, file);
                    }

                    @Override
                    public void success() {
                        fill(0, file);
                    }


                });
            }
        }

        private void downloadMediaItem(MediaFile mediaFile) {
            // No view is changed here directly. Each callback posts an event, which returns to
            // this and any other holder through onEventMainThread. On success the file's location
            // is updated from getPath before posting, so the refill finds the new file.
            mMediaInteractor.downloadMediaInfo(mediaFile, new PreviewMediaInteractor.Listener() {

                @Override
                public void onStart(MediaFile mediaFile) {
                    EventBus.getDefault().post(new MediaFileUpdateEvent(mediaFile, MediaFileUpdateEvent.State.DOWNLOAD_START));
                }

                @Override
                public void onSuccess(MediaFile mediaFile) {
                    String storagePath = mediaFile.getPath();
                    mediaFile.updateFileLocation(mContext, storagePath);
                    EventBus.getDefault().post(new MediaFileUpdateEvent(mediaFile, MediaFileUpdateEvent.State.DOWNLOAD_SUCCESS));
                }

                @Override
                public void onError(MediaFile mediaFile) {
                    EventBus.getDefault().post(new MediaFileUpdateEvent(mediaFile, MediaFileUpdateEvent.State.DOWNLOAD_FAILED));
                }

                @Override
                public void onProgress(MediaFile mediaFile) {
                    EventBus.getDefault().post(new MediaFileUpdateEvent(mediaFile, MediaFileUpdateEvent.State.DOWNLOAD_PROGRESS));
                }

            });
        }

        /**
         * Works like the adapter's version. For an ImageView with a background, it also cancels
         * Picasso's request on mImage and, for a BitmapDrawable, recycles its bitmap and drops the
         * drawing cache.
         */
        public void unbindDrawables(View view) {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
                if (view instanceof ImageView) {
                    Picasso.get().cancelRequest(mImage);
                    if (view.getBackground() instanceof BitmapDrawable) {
                        ((BitmapDrawable) view.getBackground()).getBitmap().recycle();
                        view.destroyDrawingCache();
                        synchronized (view) {
                            view.notifyAll();
                        }
                    }
                }
            }
            if (view instanceof ViewGroup) {
                for (int x = 0; x < ((ViewGroup) view).getChildCount(); x++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(x));
                }
                ((ViewGroup) view).removeAllViews();
            }
        }

        public void onCreate() {
            // Must be paired with onDestroy. EventBus throws if the same subscriber is registered
            // twice.
            EventBus.getDefault().register(this);
        }

        public void onDestroy() {
            // Unregistering first stops events from reaching the holder while its views are being
            // cleared.
            EventBus.getDefault().unregister(this);
            clearAllView();
            unbindDrawables(getContentView());
        }

        /**
         * Delivered on the main thread and received by every registered holder. For example, a
         * holder showing id 7 ignores a progress event for id 9. On success the page is refilled
         * with the event's file, which also replaces mMediaFile with the copy that carries the new
         * location.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(MediaFileUpdateEvent event) {
            if (mMediaFile != null && mMediaFile.getId() == event.getMediaFile().getId()) {
                if (event.getState() == MediaFileUpdateEvent.State.DOWNLOAD_START) {
                    showProgress();
                }
                if (event.getState() == MediaFileUpdateEvent.State.DOWNLOAD_PROGRESS) {
                    setProgress(event.getMediaFile());
                }
                if (event.getState() == MediaFileUpdateEvent.State.DOWNLOAD_FAILED) {
                    showDownload();
                }
                if (event.getState() == MediaFileUpdateEvent.State.DOWNLOAD_SUCCESS) {
                    fill(0, event.getMediaFile());
                }
            } else {
                IronLog.i("Event Recive And Not Match");
            }
        }
    }
}
