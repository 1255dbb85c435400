/*
 * Binds FileItem rows into list_item_dir views for the directory chooser's RecyclerView. Each
 * holder stores its FileItem as the row's tag and listens for clicks. A click reads the tag back
 * and forwards it through the adapter's item-click listener, which DirChooserFragment sets to
 * itself.
 */
package com.elrevex.dfi.ui.screen.dirchooser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrevex.dfi.R;
import com.talrotra.adapter.IronRecycleViewAdapter;
import com.talrotra.adapter.IronRecycleViewHolder;

public class FileAdapter extends IronRecycleViewAdapter<FileItem> {
    public FileAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(IronRecycleViewHolder holder, int position) {
        // get(position) supplies the item, and fill sets up both the display and the click target.
        holder.fill(position, get(position));
    }

    @Override
    public IronRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use one layout, whatever the viewType.
        return new ViewHolder(mContext, R.layout.list_item_dir);
    }

    public class ViewHolder extends IronRecycleViewHolder<FileItem> implements View.OnClickListener{

        public TextView mTitle;
        public TextView mDesc;
        public ImageView mImageView;
        public ViewHolder(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void initView() {
            mTitle = (TextView) findViewById(R.id.list_item_title);
            mDesc = (TextView) findViewById(R.id.list_item_desc);
            mImageView = (ImageView) findViewById(R.id.list_item_image);

        }

        @Override
        public void onClick(View v) {
            // The tag is read at click time, so a recycled view reports the item it was most
            // recently bound to.
            FileItem fileItem = (FileItem) v.getTag();
            FileAdapter.this.callOnItemClickListener(fileItem);
        }

        @Override
        public void fill(int position, FileItem item) {

            mTitle.setText(item.getTitle());
            mDesc.setText(item.getDesc());
            mImageView.setImageResource(item.getIcon());

            // The listener and tag are set again on every bind because views are reused for other
            // positions.
            itemView.setOnClickListener(this);
            itemView.setTag(item);
        }
    }
}
