/*
 * Backs a vertical media list whose rows are either media entries or ad placeholders, chosen per
 * row by MediaInfo.isAdv(). getItemViewType maps that flag to a type number, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder fills media holders with their item and ad
 * holders with null. Each add and remove method edits the single backing list and then sends the
 * matching RecyclerView change notification, so the view and the list stay in step. Media holders
 * report deletions through one shared listener that removes the item from this adapter.
 */
package com.elrevex.dfi.ui.screen.mediaview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.adivery.sdk.AdiveryAdListener;
import com.adivery.sdk.AdiveryNativeAdView;
import com.elrevex.dfi.R;
import com.elrevex.dfi.data.database.model.MediaInfo;
import com.elrevex.dfi.data.local.pref.PurchasePref;
import com.elrevex.dfi.ui.layout.MediaViewHolder;
import com.elrevex.dfi.ui.listener.adapter.OnDeleteItem;
import com.talrotra.adapter.IronRecycleViewHolder;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;

public class MediaInfoAdapter extends RecyclerView.Adapter<IronRecycleViewHolder> {

    public Context mContext;
    private View mContentView;
    /**
     * Backing list of rows in display order, ad placeholders included; setData replaces it with
     * the caller's list instead of copying into it.
     */
    private ArrayList<MediaInfo> mData;

    private OnItemClickListener mOnItemClickListener;
    public int AdvCount = 0;

    public MediaInfoAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }


    /**
     * Shared by every media holder created in onCreateViewHolder; a delete reported by a row
     * removes that item here and animates the removal.
     */
    private OnDeleteItem mDownloadListener = new OnDeleteItem<MediaInfo>() {
        @Override
        public void onDelete(MediaInfo item) {
            remove(item);
        }
    };

    private boolean isAdv(int Posetion) {
         return get(Posetion).isAdv();
    }

    public void add(MediaInfo item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void callOnItemClickListener(MediaInfo item) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.OnItemClick(item);
        }
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public MediaInfo get(int position) {
        return mData.get(position);
    }

    public View getContentView() {
        return mContentView;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Type 1 marks an ad placeholder and 0 a media row; these numbers must match the cases in
     * onCreateViewHolder and onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (isAdv(position)){
            return 1;
        } else {
            return 0;
        }
    }


    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Finds the row by equals() and removes only the first match; an item not in the list is
     * ignored rather than throwing.
     */
    public void remove(MediaInfo item) {
        if (mData.contains(item)) {
            remove(mData.indexOf(item));
        }
    }


    public void setContentView(View view) {
        mContentView = view;
    }


    public void setData(ArrayList<MediaInfo> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull IronRecycleViewHolder holder, int position) {
        int type = holder.getItemViewType();
        switch (type){
            case 0 :
                holder.fill(position, get(position));
                break;
            case 1 :
                // Ad rows carry no data, so the holder gets null and loads its own ad.
                holder.fill(position, null);
                break;
        }

    }

    @NonNull
    @Override
    public IronRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new AdvViewHolder(mContext, R.layout.list_item_media_adv);
            default:
                // Any type other than 1 gets a media holder wired to the shared delete listener.
                MediaViewHolder mediaViewHolder = new MediaViewHolder(mContext, R.layout.list_item_media_item);
                mediaViewHolder.setOnDeleteItem(mDownloadListener);
                return  mediaViewHolder;
        }
    }


    @Override
    public void onViewRecycled(@NonNull IronRecycleViewHolder holder) {
        super.onViewRecycled(holder);
        holder.onViewRecycled();
    }

    public void setContentView(int resId) {
        // Inflating with a null parent drops the root's XML layout params, so full-width,
        // wrap-content params are set here to make the view span the list.
        mContentView = LayoutInflater.from(mContext).inflate(resId, null);
        RecyclerView.LayoutParams fullWidth = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        mContentView.setLayoutParams(fullWidth);
    }


    public void add(MediaInfo item, int index) {
        mData.add(index, item);
        notifyItemInserted(index);
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0..size-1, before any notification is
     * sent.
     */
    public void remove(int index) {
        mData.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Adds items one at a time at the end of the list, so each gets its own insert notification.
     */
    public void add(ArrayList<MediaInfo> data) {
        for (int i=0;i<data.size();i++){
            add(data.get(i));
        }
    }

    public interface OnItemClickListener<T> {
        void OnItemClick(T item);
    }

    /**
     * Inner class so it can read the adapter's mContext for the purchase check.
     */
    public class AdvViewHolder extends IronRecycleViewHolder<Object> {
        public AdiveryNativeAdView mAdView;
        private FrameLayout mAdvContainer;
        private ProgressView mAdvProgress;

        public AdvViewHolder(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        /**
         * Runs on every bind. For pro users it returns early and leaves the views as inflated;
         * otherwise it shows the progress indicator, hides the ad container, installs a fresh
         * listener and starts a new load.
         */
        private void requsetNativeAdv() {
            if (PurchasePref.getInstance(mContext).isPro()) {
                //if use purchased pro version. no need for adv
                return;
            }
            mAdvProgress.setVisibility(View.VISIBLE);
            mAdvContainer.setVisibility(View.GONE);


            mAdView.setListener(new AdiveryAdListener() {
                @Override
                public void onAdLoaded() {
                    // Swap the progress indicator for the loaded ad.
                    mAdvContainer.setVisibility(View.VISIBLE);
                    mAdvProgress.setVisibility(View.GONE);
                }

                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onError(String placement) {
                    // On failure both views are hidden, so the row shows neither spinner nor ad.
                    mAdvContainer.setVisibility(View.GONE);
                    mAdvProgress.setVisibility(View.GONE);
                }
            });

            mAdView.loadAd();
        }

        @Override
        public void fill(int position, Object item) {
            requsetNativeAdv();
        }

        @Override
        public void initView() {
            mAdvContainer = findViewByIdAndCast(R.id.list_item_setting_adv_container);
            mAdvProgress = findViewByIdAndCast(R.id.list_item_setting_adv_progress);
            mAdView = (AdiveryNativeAdView) findViewByIdAndCast(R.id.native_ad_view);
        }
    }

}
