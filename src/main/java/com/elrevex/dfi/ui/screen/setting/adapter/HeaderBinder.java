package com.elrevex.dfi.ui.screen.setting.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.elrevex.dfi.R;
import com.elrevex.dfi.service.ClipboardWatcherService;
import com.talrotra.adapter.IronDataBinder;
import com.talrotra.adapter.IronRecycleViewHolder;
import com.talrotra.ui.button.IronCircleButton;

/**
 * Header row of the settings list (list_header_setting). Its view type is 0; the active button
 * shows whether the service runs, and SettingFragment redraws it on service start and stop.
 */
public class HeaderBinder extends IronDataBinder<HeaderBinder.HeaderHolder, Object> {

    public HeaderBinder(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(HeaderHolder holder, int position) {
        holder.fill(position, get());
    }

    @Override
    public HeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(mContext, R.layout.list_header_setting);
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    public class HeaderHolder extends IronRecycleViewHolder<Object> {

        private IronCircleButton mActiveButton;

        public HeaderHolder(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        public void initView() {
            mActiveButton = (IronCircleButton) findViewById(R.id.list_header_btn_active);
        }

        @Override
        public void fill(int position, Object item) {
            mActiveButton.setSelected(ClipboardWatcherService.isServiceRunning());
        }
    }
}
