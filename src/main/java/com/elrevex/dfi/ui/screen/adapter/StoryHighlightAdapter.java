/*
 * Adapter for story-highlight rows: onCreateViewHolder inflates list_item_story_highlight_item at
 * full width with wrapped height, and onBindViewHolder calls the holder's fill, whose body is
 * empty. getItemCount returns 0, so a RecyclerView using this adapter shows no rows.
 */
package com.elrevex.dfi.ui.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;

public class StoryHighlightAdapter extends RecyclerView.Adapter<StoryHighlightAdapter.ViewHolder>  {
    private Context             mContext;

    public StoryHighlightAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * The view is inflated with no parent, so its size is set here: full width and wrapped height.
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

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.fill();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(loadView(mContext, R.layout.list_item_story_highlight_item));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Sets nothing on the row.
         */
        public void fill() {

        }
    }
}
