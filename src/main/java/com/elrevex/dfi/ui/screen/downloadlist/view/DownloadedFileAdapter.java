/*
 * Binds the downloaded-file list, where each entry is either a file row or an ad placeholder,
 * chosen per position by the model's isAdv flag. File rows show a preview sized to the item's
 * aspect ratio, with a play badge for anything not ending in .jpg. Their buttons view, share,
 * repost to Instagram, open the source page or delete; a confirmed delete also removes the row
 * through the adapter's listener. Ad rows load a native ad on each bind and stay hidden until it
 * loads. The row width used for sizing is measured once and shared by all file holders.
 */
package com.elrevex.dfi.ui.screen.downloadlist.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adivery.sdk.AdiveryAdListener;
import com.adivery.sdk.AdiveryNativeAdView;
import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.PurchasePref;
import com.elrevex.dfi.data.model.MediaFileModel;
import com.elrevex.dfi.ui.dialog.AppAlertDialog;
import com.elrevex.dfi.ui.listener.adapter.OnDeleteItem;
import com.elrevex.dfi.util.IntentUtil;
import com.elrevex.dfi.util.VideoThumbDownloader;
import com.talrotra.adapter.IronRecycleViewAdapter;
import com.talrotra.adapter.IronRecycleViewHolder;
import com.talrotra.util.IronLog;
import com.squareup.picasso.Picasso;

import java.io.File;

public class DownloadedFileAdapter extends IronRecycleViewAdapter<MediaFileModel> {

    public DownloadedFileAdapter(Context context) {
        super(context);
    }

    /**
     * Handed to every file holder so that a row whose file was deleted from disk is also removed
     * from the adapter's list.
     */
    private OnDeleteItem<MediaFileModel> mDeletListener = new OnDeleteItem<MediaFileModel>() {
        @Override
        public void onDelete(MediaFileModel item) {
            remove(item);
        }
    };

    private boolean isAdv(int position){
        return get(position).isAdv();
    }

    /**
     * Type 1 is an ad row and 0 a file row; onCreateViewHolder uses the same numbers to choose the
     * layout.
     */
    @Override
    public int getItemViewType(int position) {

        if(isAdv(position)){
            return 1;
        }else{
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(IronRecycleViewHolder holder, int position) {
        holder.fill(position, get(position));
    }

    @Override
    public IronRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType){
            case 1: return new AdvViewHolder(mContext, R.layout.list_item_media_adv);

            // Only file rows get the delete listener; ad rows offer no delete action.
            default: ViewHolder holder = new ViewHolder(mContext, R.layout.list_item_downloaded_file);
                holder.setOnDeleteItem(mDeletListener);
                return holder;

        }
    }

    @Override
    public boolean onFailedToRecycleView(IronRecycleViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    public class AdvViewHolder extends IronRecycleViewHolder<MediaFileModel> {

        private FrameLayout mAdvContainer;
        public AdiveryNativeAdView mAdView;

        public AdvViewHolder(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        public void initView() {

            mAdvContainer = findViewByIdAndCast(R.id.list_item_setting_adv_container);
            mAdView = findViewByIdAndCast(R.id.native_ad_view);

        }

        @Override
        public void fill(int position, MediaFileModel data) {

            requsetNativeAdv();

        }

        /**
         * Pro users skip loading entirely; otherwise the container is hidden first, so a recycled
         * row shows no ad area until the new ad has loaded.
         */
        private void requsetNativeAdv() {

            PurchasePref preferences = PurchasePref.getInstance(mContext);
            boolean NeedAdv = !preferences.isPro();

            if(!NeedAdv){
                // pro users get no ads
                return;
            }

            // Hide the Container
            mAdvContainer.setVisibility(View.GONE);

            mAdView.setListener(new AdiveryAdListener() {
                @Override
                public void onAdLoaded() {
                    // show adv container
                    mAdvContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(String reason) {
                    // keep the container hidden on error
                    mAdvContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdShown() {}

                @Override
                public void onAdClicked() {}

            });

            // Runs on every bind, so scrolling an ad row back into view requests a fresh ad.
            mAdView.loadAd();


        }

    }

    /**
     * Static, so it reaches the adapter only through the delete listener passed to
     * setOnDeleteItem.
     */
    public static class ViewHolder extends IronRecycleViewHolder<MediaFileModel> {

        private ImageView mPhoto;
        private TextView mShowPage;
        private ImageView mPlay;
        private View mRepost;
        private View mShare;
        private View mDelete;
        /**
         * Created per holder; showVideo uses it to put a video thumbnail into mPhoto.
         */
        private final VideoThumbDownloader mVideoThumb;
        private OnDeleteItem<MediaFileModel> mOnDeleteItem;

        private int mImageHeight;
        /**
         * Static, so the first holder to measure its photo view sets the width that every later
         * holder reuses; 0 means not yet measured.
         */
        private static int mImageWidth;

        public ViewHolder(Context context, int layoutResId) {
            super(context, layoutResId);

            mVideoThumb = new VideoThumbDownloader();
            mVideoThumb.setMode(VideoThumbDownloader.Mode.NO_DOWNLOADED_DRAWABLE);
        }

        @Override
        public void initView() {

            mPhoto = findViewByIdAndCast(R.id.list_item_downloaded_file_imageview);
            mShowPage = findViewByIdAndCast(R.id.list_item_downloaded_txt_show_page);
            mPlay = findViewByIdAndCast(R.id.list_item_downloaded_file_play);
            mRepost = findViewByIdAndCast(R.id.list_item_downloaded_file_button_instagram);
            mShare = findViewByIdAndCast(R.id.list_item_downloaded_file_button_share);
            mDelete = findViewByIdAndCast(R.id.list_item_downloaded_file_button_delete);

        }

        @Override
        public void fill(int position, MediaFileModel data) {
            // Only a path ending in lowercase .jpg counts as an image; a file with any other
            // ending takes the video path.
            if (data.getFile().toString().endsWith(".jpg")) {
                showImage(data);
            } else {
                showVideo(data);
            }

            if (data.getUsername() != null) {
                mShowPage.setVisibility(View.VISIBLE);
                mShowPage.setText(data.getUsername());
            } else {
                mShowPage.setVisibility(View.GONE);
            }

            // Tags are reset on each bind, so a recycled holder's views act on the item now shown,
            // not on the one bound before.
            setClickListenerWithTag(mShowPage, data);
            setClickListenerWithTag(mPhoto, data);
            setClickListenerWithTag(mRepost, data);
            setClickListenerWithTag(mShare, data);
            setClickListenerWithTag(mDelete, data);
        }

        private View.OnClickListener mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One listener serves all five views: the model comes from the view's tag and the
                // action from the view's id.
                MediaFileModel fileModel = (MediaFileModel) view.getTag();
                switch (view.getId()) {
                    case R.id.list_item_downloaded_file_imageview:
                        startViewIntent(fileModel);
                        break;
                    case R.id.list_item_downloaded_txt_show_page:
                        // Opens the post by shortcode when one is known, otherwise the author's
                        // profile, inside the Instagram app; nothing happens if that app has no
                        // launch intent. Each branch tries one URL form and switches to the other
                        // only when no activity resolves the first.
                        PackageManager packageManager = mContext.getPackageManager();
                        Intent intent = packageManager.getLaunchIntentForPackage("com.instagram.android");
                        if (intent == null) return;
                        intent.setAction(Intent.ACTION_VIEW);
                        if (fileModel.getShortcode() != null) {
                            intent.setData(Uri.parse("http://instagram.com/p/" + fileModel.getShortcode() + "/"));
                            if (intent.resolveActivity(packageManager) == null) {
                                intent.setData(Uri.parse("http://instagram.com/_p/" + fileModel.getShortcode() + "/"));
                            }
                        } else {
                            intent.setData(Uri.parse("http://instagram.com/_u/" + (fileModel.getUsername())));
                            if (intent.resolveActivity(packageManager) == null) {
                                intent.setData(Uri.parse("http://instagram.com/" + fileModel.getUsername() + "/"));
                            }
                        }
                        mContext.startActivity(intent);
                        break;
                    case R.id.list_item_downloaded_file_button_share:
                        sendFile(fileModel);
                        break;
                    case R.id.list_item_downloaded_file_button_instagram:
                        sendFileToInstagram(fileModel);
                        break;
                    case R.id.list_item_downloaded_file_button_delete:
                        showDeleteDialog(fileModel);
                        break;
                }
            }
        };



        private void setClickListenerWithTag(View view, MediaFileModel imageModel) {
            view.setOnClickListener(mClickListener);
            view.setTag(imageModel);
        }

        public void setOnDeleteItem(OnDeleteItem<MediaFileModel> onDeleteItem) {
            mOnDeleteItem = onDeleteItem;
        }

        public void showImage(MediaFileModel data) {
            setPreviewSizeImage(data.getFile());
            mPlay.setVisibility(View.GONE);
        }

        public void sendFile(MediaFileModel fileModel) {
            IntentUtil.startIntentShare(mContext, fileModel.getFile(), "");
        }
        public void sendFileToInstagram(MediaFileModel fileModel) {
            IntentUtil.startInstaIntentShare(mContext, fileModel.getFile(), "");
        }
        public void onDeleteFile(MediaFileModel fileModel) {
            if (mOnDeleteItem != null) mOnDeleteItem.onDelete(fileModel);
        }
        public void showDeleteDialog(MediaFileModel model) {
            AppAlertDialog deleteDialog = new AppAlertDialog(mContext);
            deleteDialog.setTitle(R.string.text_delete);
            deleteDialog.setText(R.string.text_dialog_delete_file_question);
            deleteDialog.setConfirmText(R.string.text_confirm);
            deleteDialog.setCancelText(R.string.text_cancel);
            deleteDialog.setDialogDismissListener(new AppAlertDialog.OnDialogDismissListener() {
                @Override
                public void onDissmis(AppAlertDialog.DismissType type) {
                    // Only the confirm button deletes; cancel or any other dismissal leaves the
                    // file in place.
                    if (type.equals(AppAlertDialog.DismissType.CONFIRM)) {
                        // The row is removed only when the file existed and delete() succeeded.
                        if (model.getFile().exists()) {
                            if (model.getFile().delete()) onDeleteFile(model);
                        }
                    }
                }
            });

            deleteDialog.show();

        }



        public void showVideo(MediaFileModel data) {
            setPreviewSizeVideo(data.getFile());
            mVideoThumb.download(data.getFile().getPath(), mPhoto);
            mPlay.setVisibility(View.VISIBLE);
        }

        public void startViewIntent(MediaFileModel fileModel) {
            IntentUtil.startIntentView(mContext, fileModel.getFile());
        }

        /**
         * inJustDecodeBounds makes decodeFile read only the header into options, so the size is
         * known without allocating a bitmap.
         */
        private void setPreviewSizeImage(File file) {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;

            IronLog.i("Image Size: oW:" + imageWidth + " oH: "+ imageHeight);

            setDimention(file, imageWidth, imageHeight);

        }

        private void setPreviewSizeVideo(File file) {

            // Any failure, such as an unreadable file or a missing dimension making
            // Integer.valueOf throw, is swallowed, so the photo keeps the size and layout it
            // already had.
            try{
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                retriever.setDataSource(file.getAbsolutePath());
                String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);

                setDimention(file, Integer.valueOf(width), Integer.valueOf(height));
                } finally {
                    retriever.release();
                }
            }catch (Exception e){

            }

        }

        /**
         * Until the shared width is known, sizing waits for the next pre-draw pass, by which time
         * mPhoto has been laid out. The listener removes itself so it fires once, and returning
         * true lets that frame draw.
         */
        private void setDimention(File file, int width, int height) {

            if(mImageWidth <= 0) {
                ViewTreeObserver viewTreeObserver = mPhoto.getViewTreeObserver();
                viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {

                        mPhoto.getViewTreeObserver().removeOnPreDrawListener(this);
                        IronLog.i("Image Width: " + mPhoto.getWidth());
                        mImageWidth = mPhoto.getWidth();

                        setImageSize(file, width, height);

                        return true;
                    }
                });
            }else{
                setImageSize(file, width, height);
            }

        }

        /**
         * Height follows the aspect ratio: a 1080 by 1350 file in a 720-wide row gives scale 0.8
         * and height 900, and Picasso decodes the file at exactly that size. A zero width gives
         * scale 0, which skips both the load and the new layout params.
         */
        private void setImageSize(File file, int width, int height) {
            float scale = (float) width / height;
            if (scale != 0) {
                float H = mImageWidth / scale;
                mImageHeight = Math.round(H);

                Picasso.get()
                        .load(new File(file.getPath()))
                        .resize(mImageWidth, mImageHeight)
                        .into(mPhoto);


                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Math.round(H));
                mPhoto.setLayoutParams(layoutParams);
            }


        }
    }

}
