/*
 * Shows one settings row whose value is picked from a fixed set of downloader names and stored as
 * a string preference. A static factory wraps a PrefItem in its own binder. The binder inflates
 * the row layout and hands that item to the holder. The holder reads the stored value, shows the
 * matching label and, on tap, opens a selection dialog whose choice is written back to
 * preferences.
 */
package com.elrevex.dfi.ui.screen.setting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.dialog.DownloaderSelectionDialog;
import com.elrevex.dfi.util.pref.PreferencesManager;
import com.talrotra.adapter.IronDataBinder;
import com.talrotra.adapter.IronRecycleViewHolder;

public class SelectionItemBinder extends IronDataBinder<SelectionItemBinder.SelectionHolder, PrefItem<String>> {


    public SelectionItemBinder(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(SelectionHolder holder, int position) {
        holder.fill(position, get());
    }

    @Override
    public SelectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectionHolder(mContext, R.layout.list_item_setting_downloader);
    }

    @Override
    public int getItemViewType() {
        // View type 2 matches the index at which SettingAdapter registers this binder in
        // getItemTypes.
        return 2;
    }

    public static void addItemDownloader(Context context, SettingAdapter adapter){
        // The default "RPDownloader" means that, until the user picks, the row shows the first
        // downloader label.
        adapter.add(createPrefItem(context,
                                    "app_downloader_v1",
                      R.string.setting_title_downloader,
                      R.string.setting_desc_downloader,
                        "RPDownloader"));
    }

    public static SelectionItemBinder createPrefItem(Context context, String pref_key,
                                              int title, int desc,
                                              String value){
        // Each preference gets its own binder instance holding exactly one item, which
        // onBindViewHolder reads back through get().
        SelectionItemBinder binder = new SelectionItemBinder(context);
        PrefItem<String> item = new PrefItem<>();
        item.setKey(pref_key);
        item.setDefaultValue(value);
        item.setTitle(context.getString(title));
        item.setDesc(context.getString(desc));
        binder.set(item);

        return binder;
    }

    public class SelectionHolder extends IronRecycleViewHolder<PrefItem<String>> implements View.OnClickListener {

        private TextView mTitle;
        private TextView mDesc;
        private TextView mName;

        public SelectionHolder(Context context, View view) {
            super(context, view);
        }

        public SelectionHolder(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        public void initView() {
            mTitle = (TextView) findViewById(R.id.list_item_setting_downloader_title);
            mDesc = (TextView) findViewById(R.id.list_item_setting_downloader_desc);
            mName = (TextView) findViewById(R.id.list_item_setting_downlaoder_name);

        }

        @Override
        public void onClick(View v) {
            // fill attached the item under R.id.view_tag; the plain tag holds the holder itself
            // and is not read here.
            PrefItem<String> pair = (PrefItem<String>) v.getTag(R.id.view_tag);
            DownloaderSelectionDialog downloaderSelectionDialog = new DownloaderSelectionDialog(mContext);
            // The label is updated first and then the chosen value is saved under the item's key,
            // so the row changes without waiting for a rebind.
            downloaderSelectionDialog.setListener((value) -> {
                UpdateUi(value);
                PreferencesManager.putString(pair.getKey(), value);
            });
            downloaderSelectionDialog.show();

        }

        /**
         * Maps the three known values to fixed labels; any other value leaves the label text as it
         * was.
         */
        private void UpdateUi(String value){
            if (value.equals("RPDownloader"))
            {
                this.mName.setText("دانلودر ۱");
            }
            if (value.equals("Ling"))
            {
                this.mName.setText("دانلودر ۲");
            }

            if (value.equals("Loopj"))
            {
                this.mName.setText("دانلودر ۳");
            }
        }

        @Override
        public void fill(int position, PrefItem<String> item) {
            mTitle.setText(item.getTitle());
            mDesc.setText(item.getDesc());
            // Falls back to the item's default when nothing is stored yet, e.g. on a first run
            // this yields "RPDownloader" and so the first label.
            String result = PreferencesManager.getString(item.getKey(), item.getDefaultValue());
            if (result.equals("RPDownloader"))
            {
                this.mName.setText("دانلودر ۱");
            }
            if (result.equals("Ling"))
            {
                this.mName.setText("دانلودر ۲");
            }

            if (result.equals("Loopj"))
            {
                this.mName.setText("دانلودر ۳");
            }
            // The click listener and tags are reset on each bind, so a recycled view opens the
            // dialog for the item it currently shows.
            itemView.setOnClickListener(this);
            itemView.setTag(this);
            itemView.setTag(R.id.view_tag, item);
        }
    }
}
