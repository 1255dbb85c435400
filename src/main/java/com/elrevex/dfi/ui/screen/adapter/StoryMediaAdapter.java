/*
 * Lists story media items as thumbnails and reports taps to a StoryItemClickedListener. Items are
 * appended with add, which redraws the list. On bind, the holder picks an image URL from the
 * item's image candidates, loads it with Picasso, stores the model in the row's tag and receives
 * the adapter's current listener. The listener is copied into each holder only at bind time, so
 * one set later reaches a row only after that row is rebound.
 */
package com.elrevex.dfi.ui.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.remote.api.insta.model.InstaReelMediaModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StoryMediaAdapter extends RecyclerView.Adapter<StoryMediaAdapter.ViewHolder> {

    public interface StoryItemClickedListener {
        void OnAdapterItemClicked(InstaReelMediaModel mModel);
    }

    private Context             mContext;
    private ArrayList<InstaReelMediaModel> mData = new ArrayList<>();
    /**
     * Copied into each holder in onBindViewHolder, not read at tap time.
     */
    private StoryItemClickedListener mStoryItemClickedListener;

    public StoryMediaAdapter(Context context) {
        mContext = context;
    }

    public void add(InstaReelMediaModel storyModel) {
        mData.add(storyModel);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Inflated with no parent, so full width and wrapped height are set here explicitly.
     */
    public View loadView(Context context, int resource) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View convertView = inflater.inflate(resource, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView.LayoutParams params2 = new RecyclerView.LayoutParams(params);
        convertView.setLayoutParams(params2);
        return convertView;
    }

    public void setOnItemListener(StoryItemClickedListener listener) {
        mStoryItemClickedListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.fill(mData.get(position));
        // The listener is passed on even when null, in which case the holder's onClick returns
        // without doing anything.
        holder.setOnItemClickListener(mStoryItemClickedListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(loadView(mContext, R.layout.list_item_story_media_item));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView mImageView;
        private StoryItemClickedListener mListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.list_item_story_media_item_img);
        }

        public void fill(InstaReelMediaModel model) {
            String uri = findBestSquareImageUrl(model);
            Picasso.get().load(uri).into(mImageView);
            // The holder is its own click handler, and the tag set next carries the model to
            // onClick.
            itemView.setOnClickListener(this);
            itemView.setTag(model);
        }

        // Picks the last candidate smaller than 400x400, falling back to the last candidate.
        public String findBestSquareImageUrl(InstaReelMediaModel model) {
            // Scans from the last candidate down to index 0 and returns the first one whose height
            // and width are both under 400. Example: with candidates sized 320, 640 and 1080
            // square, indexes 2 and 1 fail and index 0 gives the 320 URL; if none qualifies, for
            // instance all are 400 or larger, the last candidate's URL is used. The list must be
            // non-empty: with no candidates lastIndex is -1 and the final get receives -1.
            int lastIndex = model.getMediaImageV2().getCandidates().size()-1;
            for(int x = lastIndex; x>=0; --x) {
                if(model.getMediaImageV2().getCandidates().get(x).getHeight() < 400 &&
                        model.getMediaImageV2().getCandidates().get(x).getWidth() < 400) {
                    return model.getMediaImageV2().getCandidates().get(x).getUrl();
                }
            }
            return model.getMediaImageV2().getCandidates().get(lastIndex).getUrl();
        }

        @Override
        public void onClick(View v) {
            // The model comes from the tag set in fill.
            InstaReelMediaModel model = (InstaReelMediaModel) v.getTag();
            if(mListener == null) {
                return;
            }
            mListener.OnAdapterItemClicked(model);
        }

        public void setOnItemClickListener(StoryItemClickedListener mStoryItemClickedListener) {
            mListener = mStoryItemClickedListener;
        }
    }
}
