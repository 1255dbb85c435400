/*
 * Shows highlight trays in a RecyclerView, one row per ModelHighlightTray held in mData. Callers
 * append trays with add, and may set a tap callback and a dark flag. Each bound row loads the
 * tray's cover image with Picasso, sets its title and stores the tray in the row view's tag. On a
 * tap, the row reads the tray back from that tag, so the callback gets the model most recently
 * bound to that row.
 */
package com.elrevex.dfi.ui.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.remote.api.insta.model.ModelHighlightTray;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HighlightItemAdapter extends RecyclerView.Adapter<HighlightItemAdapter.ViewHolder> {

    /**
     * Receives the tray read from the tapped row's tag.
     */
    public interface OnItemEvent
    {
        void onClicked(ModelHighlightTray modelHighlightTray);
    }

    private Context             mContext;
    private OnItemEvent         mOnItemEvent;
    /**
     * Read only while a row is bound, so changing it affects only rows bound afterwards.
     */
    private boolean             IsDark = false;
    private ArrayList<ModelHighlightTray> mData = new ArrayList<>();

    public HighlightItemAdapter(Context context) {
        mContext = context;
    }

    public void add(ModelHighlightTray model)
    {
        mData.add(model);
        // Redraws every row, not just the appended one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The view is inflated with no parent, so the layout root's own size attributes are not
     * applied; this sets the width to wrap the content and the height to fill the list instead.
     */
    public View loadView(Context context, int resource) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View convertView = inflater.inflate(resource, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        RecyclerView.LayoutParams params2 = new RecyclerView.LayoutParams(params);
        convertView.setLayoutParams(params2);
        return convertView;
    }

    public void setDark(boolean dark) {
        IsDark = dark;
    }

    public void setOnItemEvent(HighlightItemAdapter.OnItemEvent onItemEvent) {
        this.mOnItemEvent = onItemEvent;
    }

    @Override
    public void onBindViewHolder(@NonNull HighlightItemAdapter.ViewHolder holder, int position) {
        // Positions map one-to-one onto mData, since getItemCount returns its size.
        holder.fill(mData.get(position));
    }

    @NonNull
    @Override
    public HighlightItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HighlightItemAdapter.ViewHolder(loadView(mContext, R.layout.list_item_highlight));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mCover;
        public TextView mTitle;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mCover   = itemView.findViewById(R.id.list_item_highlight_cover);
            mTitle   = itemView.findViewById(R.id.list_item_highlight_title);
        }

        public void fill(ModelHighlightTray model) {
            // The image URL comes from the media object inside the tray's cover media, and Picasso
            // loads it into mCover asynchronously.
            Picasso.get().load(model.getCoverMedia().getMedia().getUrl()).into(mCover);

            mTitle.setText(model.getTitle());

            // The click listener reads the model from this tag, not from a captured variable, so a
            // recycled row reports its current tray.
            itemView.setTag(model);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback registered, the tap is ignored; the field is read at tap
                    // time, so a later setOnItemEvent reaches rows that are already bound.
                    if(mOnItemEvent != null)
                    {
                        mOnItemEvent.onClicked((ModelHighlightTray)v.getTag());
                    }
                }
            });

            // The white title colour is applied only when the dark flag is set.
            if(IsDark)
            {
                mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        }
    }
}
