/*
 * Binds one saved media post to a recycled list row: the username, the profile picture loaded with
 * Picasso, a caption with share, copy and edit buttons, a delete button, a paged image slider
 * sized to the first item's aspect ratio, and an optional native ad. fill drives the whole bind;
 * it builds a fresh slider adapter, fills caption and slider, then attaches one shared click
 * listener to the buttons, each button carrying the bound MediaInfo as its tag. onViewRecycled
 * undoes those tags and listeners and empties the adapter, so a reused row never acts on an
 * earlier item. Deleting removes the media files, then the record, then notifies the OnDeleteItem
 * listener.
 */
package com.elrevex.dfi.ui.layout;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.adivery.sdk.AdiveryAdListener;
import com.adivery.sdk.AdiveryNativeAdView;
import com.elrevex.dfi.R;
import com.elrevex.dfi.data.database.model.MediaFile;
import com.elrevex.dfi.data.database.model.MediaInfo;
import com.elrevex.dfi.data.local.pref.PurchasePref;
import com.elrevex.dfi.ui.dialog.AppAlertDialog;
import com.elrevex.dfi.ui.dialog.EditTextDialog;
import com.elrevex.dfi.ui.listener.adapter.OnDeleteItem;
import com.elrevex.dfi.ui.widget.ToastView;
import com.elrevex.dfi.util.StringUtil;
import com.elrevex.dfi.util.clipboard.ClipboardUtil;
import com.elrevex.dfi.util.storage.StorageOperations;
import com.talrotra.adapter.IronRecycleViewHolder;
import com.talrotra.util.IronIntentUtil;
import com.talrotra.util.IronLog;
import com.talrotra.util.IronViewUtil;
import com.talrotra.widget.tab.IronCircleIndicator;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;

public class MediaViewHolder extends IronRecycleViewHolder<MediaInfo> {

    private ViewPager mViewPager;
    private TextView mTextViewCaption;
    private TextView mTextViewUsername;
    /**
     * Held weakly because the ViewPager keeps the strong reference through setAdapter; getAdapter
     * returns null before the first fill and after recycling.
     */
    private WeakReference<ImageSliderAdapter> mAdapter;
    private ImageView mImageViewProfile;

    private View mButtonShareText;
    private View mButtonCopyText;
    private View mButtonEditText;
    private View mButtonDelete;
    private View mViewCaptionButtonPannel;

    /**
     * Static, so the slider width is measured once by the first holder that lays out and then
     * reused by every later holder; -1 means not yet measured.
     */
    private static int mImageWidth = -1;
    private IronCircleIndicator mViewPagerIndecator;
    private OnDeleteItem<MediaInfo> mOnDeleteItem;
    private MediaInfo mMediaItem;
    private FrameLayout mAdvContainer;
    /**
     * Read by fill: ads are only requested when this is true and the user is not pro.
     */
    private boolean mIsActive = false;
    public AdiveryNativeAdView mAdView;

    public MediaViewHolder(Context context, int layout) {
        super(context, layout);
    }

    public MediaViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void initView() {
        mTextViewUsername = (TextView) findViewById(R.id.layout_media_data_username);
        mTextViewCaption = (TextView) findViewById(R.id.layout_media_data_text);
        mViewPager = (ViewPager) this.findViewWithTag("viewpager");
        mViewPagerIndecator = (IronCircleIndicator) findViewById(R.id.layout_media_data_pageindicator);
        mImageViewProfile = (ImageView) findViewById(R.id.layout_media_data_profile);
        mButtonShareText = findViewById(R.id.layout_media_data_text_share);
        mButtonCopyText = findViewById(R.id.layout_media_data_text_copy);
        mButtonEditText = findViewById(R.id.layout_media_data_text_edit);
        mButtonDelete = findViewById(R.id.layout_media_data_delete);
        mViewCaptionButtonPannel = findViewById(R.id.layout_media_data_text_pannel);
        mAdvContainer = (FrameLayout) findViewById(R.id.list_item_media_item_adv_container);
        mAdView = (AdiveryNativeAdView) findViewById(R.id.native_ad_view);
    }


    private void calculateImageViewDimentions(MediaInfo media) {
            setPreviewSize(media.getWidth(),media.getHeight());
    }


    private void setImageSize(int width, int height){
        // Height is derived from the shared width and the media's aspect ratio, e.g. 1080x1350
        // gives ratio 0.8, and a 720 px slider gets 720 / 0.8 = 900 px of height.
        float ratio = ((float)width/(float)height);
        // A width of 0 gives a ratio of 0, and the slider keeps its current layout params instead
        // of being resized.
        if(ratio != 0) {
            float h = mImageWidth/ratio;
            mViewPager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,  Math.round(h)));
        }
        IronLog.i("Image Height: " +  mViewPager.getHeight());
    }

    private void setPreviewSize(final int width, final int height) {
        IronLog.i("Image Size: w:" + width + " h: " + height);
        // Before the first layout the view width is still 0, so sizing waits for the pre-draw
        // pass, when the width is known.
        if(mImageWidth <= 0) {
            final View view = mViewPager;
            ViewTreeObserver.OnPreDrawListener preDrawListener = new
                    ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The listener is removed first so it runs only once; returning true
                            // lets that frame draw with the new height.
                            view.getViewTreeObserver().removeOnPreDrawListener(this);
                            IronLog.i("Image Width: " +  view.getWidth());
                            mImageWidth =  view.getWidth();
                            setImageSize(width, height);
                            return true;
                        }
                    };
            view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }else{
            // Width already known from an earlier holder, so the height is set at once.
            setImageSize(width, height);
        }
    }

    private void clearAllListener(){
        // Tags are cleared along with listeners so a recycled row holds no reference to the
        // previous MediaInfo.
        mButtonShareText.setTag(null);
        mButtonCopyText.setTag(null);
        mButtonEditText.setTag(null);
        mButtonDelete.setTag(null);

        mButtonShareText.setOnClickListener(null);
        mButtonCopyText.setOnClickListener(null);
        mButtonEditText.setOnClickListener(null);
        mButtonDelete.setOnClickListener(null);

    }

    @Override
    public void onViewRecycled() {
        IronLog.i("Recycle Layout: MediaInfoLayout");
        // Listeners are removed first so no button can fire against the item being cleared.
        clearAllListener();
        if(getAdapter() != null){
            // Empties the slider adapter before the weak reference is dropped; the next fill
            // creates a new adapter.
            getAdapter().clear();
        }
        mAdapter = null;
        if(mImageViewProfile.getBackground() != null) {
            // Detaches the background drawable's callback so it no longer points at this view.
            mImageViewProfile.getBackground().setCallback(null);
            if(mImageViewProfile.getBackground() instanceof BitmapDrawable){
                mImageViewProfile.destroyDrawingCache();
                synchronized (mImageViewProfile) {
                    mImageViewProfile.notifyAll();
                }
            }
        }
    }

    public ImageSliderAdapter getAdapter() {
        return mAdapter == null?null : mAdapter.get();
    }

    public void setAdvAdctive(boolean active){
        mIsActive = active;
    }

    /**
     * One listener serves all four caption and delete buttons; it reads the MediaInfo that
     * setAllListener stored as each button's tag and picks the action by view id.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MediaInfo media = (MediaInfo) v.getTag();
            switch (v.getId()){
                case R.id.layout_media_data_text_copy:
                    ClipboardUtil.getInctance(mContext).setText(media.getCaption());
                    ToastView.makeText(mContext, R.string.toast_text_copy, Toast.LENGTH_LONG).show();
                    break;
                case R.id.layout_media_data_text_edit:
                    showTextEditDialog(media);
                    break;
                case R.id.layout_media_data_text_share:
                    IronIntentUtil.startTextShareIntent(mContext, media.getCaption());
                    break;
                case R.id.layout_media_data_delete:
                    showDeleteDialog(media);
                    break;
            }
        }
    };

    private void showTextEditDialog(final MediaInfo info){
        EditTextDialog dialog = new EditTextDialog(mContext, info.getCaption());
        dialog.setDialogDismissListener(new EditTextDialog.OnDialogDismissListener() {
            @Override
            public void onDissmis(EditTextDialog.DismissType type, String text) {
                // Only a confirmed edit changes the item; any other dismiss type leaves the
                // caption as it was.
                if(type.equals(EditTextDialog.DismissType.CONFIRM)){
                    info.updateText(mContext, text);
                    ToastView.makeText(mContext,R.string.toast_text_edit_success, Toast.LENGTH_LONG).show();
                    // Refreshes the row from the updated item, so the new text and its buttons
                    // show without rebinding the row.
                    fillCaption(info);
                }
            }
        });
        dialog.show();
    }

    private void deleteMediaData(MediaInfo info){
        // A null item does nothing; otherwise files go first, then the stored record, and only
        // then the listener is told to drop the row.
        if(info != null) {
            deleteAllMediaFile(info, mContext);
            info.delete(mContext);
            if(mOnDeleteItem != null){
                mOnDeleteItem.onDelete(info);
            }
        }
    }

    public void deleteAllMediaFile(MediaInfo info, Context context){
        // Entries without a stored location are skipped; the listener's callbacks are empty, so
        // the record is deleted whatever each file removal reports.
        for (int i = 0; i < info.getMediaItems().size(); i++) {
            MediaFile item = info.getMediaItems().get(i);
            if(item.getMediaLocation() != null) {
                StorageOperations.rmImageFile(context, item.getMediaLocation(), new StorageOperations.Listener() {
                    @Override
                    public void hasError() {

                    }
                    @Override
                    public void success() {

                    }
                    @Override
                    public void shouldshowSAF() {

                    }
                });
            }
        }
    }

    private void showDeleteDialog(final MediaInfo info){
        AppAlertDialog dialog = new AppAlertDialog(mContext);
        dialog.setTitle(R.string.text_delete);
        dialog.setText(R.string.text_dialog_delete_item_question);
        dialog.setConfirmText(R.string.text_confirm);
        dialog.setCancelText(R.string.text_cancel);
        dialog.setDialogDismissListener(new AppAlertDialog.OnDialogDismissListener() {
            @Override
            public void onDissmis(AppAlertDialog.DismissType type) {
                // Only confirmation deletes; cancelling the dialog leaves the item and its files
                // in place.
                if(type.equals(AppAlertDialog.DismissType.CONFIRM)) {
                    deleteMediaData(info);
                }
            }
        });
        dialog.show();
    }

    private void fillCaption(MediaInfo info){
        // A null or empty caption hides the text with its share, copy and edit buttons; the delete
        // button stays visible either way.
        if(!StringUtil.isNullOrEmpty(info.getCaption())) {
            mTextViewCaption.setText(info.getCaption());
            IronViewUtil.showViews(mTextViewCaption, mButtonShareText, mButtonCopyText, mButtonEditText);
        }else{
            IronViewUtil.hideViews(mTextViewCaption, mButtonShareText, mButtonCopyText, mButtonEditText);
        }
    }

    private void fillSlider(MediaInfo info){
        // Sizing uses the item's overall width and height, so every page of an album shares one
        // slider height.
        calculateImageViewDimentions(info);
        IronLog.i("Adapter Create For Viewpager");
        for (int i = 0; i < info.getMediaItems().size(); i++) {
            MediaFile file = info.getMediaItems().get(i);
            // Relies on fill having created the adapter just before; called without it, getAdapter
            // returns null.
            getAdapter().add(file);
        }
        // Bound after the pages are added so the indicator shows one dot per media file.
        mViewPagerIndecator.setViewPager(mViewPager);
    }

    private boolean isVideoOrAlbum(){
        if(mMediaItem.getMediaItems().size() > 1 ){
            return true;
        }
        if(mMediaItem.getMediaItems().size() == 1){
            MediaFile item = mMediaItem.getMediaItems().get(0);
            return item.getIsVideo();
        }
        return false;
    }

    private boolean isAlbum(){
        if(mMediaItem.getMediaItems() != null && mMediaItem.getMediaItems().size() > 1){
            return true;
        }
        return false;
    }

    @Override
    public void fill(int position, MediaInfo info) {
        IronLog.i("Inflate Layout: MediaInfoLayout");
        // A null item returns early, leaving the row showing whatever it held before.
        if(info == null)
            return;
        mMediaItem = info;
        // A new adapter per bind keeps pages from a recycled row out of the new one.
        ImageSliderAdapter adapter = new ImageSliderAdapter(mContext);
        mAdapter = new WeakReference<>(adapter);
        mViewPager.setAdapter(adapter);
        // Without a user the name is set to empty text so a recycled row does not keep the old
        // name.
        if(mMediaItem.getUser() != null)
        mTextViewUsername.setText(mMediaItem.getUser().getUsername());
        else
        mTextViewUsername.setText("");
        // Cleared before loading, and a pending load cancelled, so a recycled row does not show the
        // previous user's picture.
        Picasso.get().cancelRequest(mImageViewProfile);
        mImageViewProfile.setImageDrawable(null);
        // No picture is requested when there is no user or no profile URL, so the view stays
        // blank.
        if(mMediaItem.getUser() != null &&  mMediaItem.getUser().getProfileUrl() != null) {
            Picasso.get().load( mMediaItem.getUser().getProfileUrl()).into(mImageViewProfile);
        }
        fillCaption(info);
        fillSlider(info);
        setAllListener(info);

        // Stored under a keyed tag, separate from the plain tag the click listener reads;
        // clearAllListener leaves this keyed tag in place.
        mButtonEditText.setTag(R.id.view_tag, this);
        // Pro users and rows with ads switched off get the ad container hidden; other rows leave
        // it as it is until the ad loads or fails.
        if(!mIsActive || PurchasePref.getInstance(mContext).isPro()) {
            mAdvContainer.setVisibility(View.GONE);
        }else{
            showNativeAdv();
        }
    }

    /**
     * Each button must carry the item as its tag, because the shared click listener reads the item
     * from the clicked view.
     */
    private void setAllListener(MediaInfo info){
        mButtonShareText.setTag(info);
        mButtonCopyText.setTag(info);
        mButtonEditText.setTag(info);
        mButtonDelete.setTag(info);

        mButtonShareText.setOnClickListener(mClickListener);
        mButtonCopyText.setOnClickListener(mClickListener);
        mButtonEditText.setOnClickListener(mClickListener);
        mButtonDelete.setOnClickListener(mClickListener);
    }

    public void setOnDeleteItem(OnDeleteItem listener){
        mOnDeleteItem = listener;
    }

    public void fill(MediaInfo info, boolean isActive) {
        // Sets the ad flag before binding, because fill reads it at its end; the position is
        // always 0 here.
        mIsActive = isActive;
        fill(0, info);
    }
        private void showNativeAdv(){
        // Checked again here so pro users never trigger an ad request, even if this is reached
        // another way.
        if(PurchasePref.getInstance(mContext).isPro())
        return;


        mAdView.setListener(new AdiveryAdListener() {
            @Override
            public void onAdLoaded() {
                // The container is shown only once an ad has loaded, so a row never shows an empty
                // ad slot.
                mAdvContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onError(String reason) {
                // A failed load hides the container again, including one left visible by a
                // previous bind.
                mAdvContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {

            }
        });
        mAdView.loadAd();
    }
}
