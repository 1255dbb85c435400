/*
 * RecyclerView adapter that shows NavigationItems as rows with an icon and a title. Items are
 * appended with add, which refreshes the whole list. Each bound row keeps its item as the row
 * view's tag and reports clicks through the one OnItemClickListener set with setListener.
 */
package com.elrevex.dfi.ui.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.talrotra.adapter.IronRecycleViewHolder;

import java.util.ArrayList;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {

    private Context mContext;
    /**
     * List order is the display order; add only appends and duplicates are kept.
     */
    private ArrayList<NavigationItem> mNavigationItems = new ArrayList<>();
    private OnItemClickListener mListener;


    public NavigationAdapter(Context context) {
        mContext = context;
    }

    /**
     * notifyDataSetChanged rebinds every row, so adding many items one at a time redraws the list
     * once per call.
     */
    public void add(NavigationItem item) {
        mNavigationItems.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mNavigationItems.size();
    }

    public View loadView(Context context, int layoutId) {
        // With a null parent the root's XML layout params are dropped. They are set here to
        // match-parent width and wrap-content height.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.fill(position, mNavigationItems.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's own context rather than the parent's, and one
        // layout serves every position.
        return new ViewHolder(mContext, loadView(mContext, R.layout.list_item_navigation));
    }

    public interface OnItemClickListener {
        void onItemClicked(NavigationItem item);
    }

    /**
     * initView looks up the title and icon views that fill later writes to. fill sets the click
     * listener and tag again on every bind, so a recycled row always reports the item it was last
     * bound to.
     */
    public class ViewHolder extends IronRecycleViewHolder<NavigationItem> implements View.OnClickListener {

        private TextView mTitle;
        private ImageView mIcon;

        public ViewHolder(Context baseContext, View view) {
            super(baseContext, view);
        }


        @Override
        public void initView() {
            mTitle = (TextView) findViewById(R.id.list_item_navigation_textview_title);
            mIcon = (ImageView) findViewById(R.id.list_item_navigation_imageview_icon);
        }


        @Override
        public void onClick(View view) {
            // The item comes from the tag set in fill, not from the adapter position.
            NavigationItem item = (NavigationItem) view.getTag();
            if (mListener != null) {
                mListener.onItemClicked(item);
            }
        }

        @Override
        public void fill(int position, NavigationItem item) {
            mTitle.setText(item.getTextResId());
            mIcon.setImageResource(item.getIconResId());
            // The whole row is clickable, not just the title or icon.
            getHolderView().setOnClickListener(this);
            getHolderView().setTag(item);

        }
    }
}
