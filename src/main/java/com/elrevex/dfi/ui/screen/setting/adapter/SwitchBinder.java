/*
 * Shows boolean settings rows, each with a title, a description and a switch bound to a preference
 * key. The static factories wrap each key, its default and an optional event in a PrefItem held by
 * its own binder. The holder reads the stored value into the switch. Any change, whether from the
 * switch or from a tap on the row, is saved back and, when the item has an event, posted on the
 * default EventBus.
 */
package com.elrevex.dfi.ui.screen.setting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.util.EventCenter;
import com.elrevex.dfi.util.pref.AppSetting;
import com.elrevex.dfi.util.pref.PreferencesManager;
import com.talrotra.adapter.IronDataBinder;
import com.talrotra.adapter.IronRecycleViewHolder;
import com.kyleduo.switchbutton.SwitchButton;

import org.greenrobot.eventbus.EventBus;

public class SwitchBinder extends IronDataBinder<SwitchBinder.SwitchViewHolder, PrefItem<Boolean>> {

    public SwitchBinder(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(SwitchViewHolder holder, int position) {
        holder.fill(position, get());
    }

    @Override
    public SwitchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SwitchViewHolder(mContext, R.layout.list_item_setting_switch);
    }

    @Override
    public int getItemViewType() {
        // View type 1 matches the index of this binder in SettingAdapter.getItemTypes.
        return 1;
    }


    /**
     * Adds the three switch rows in display order; none of them carries an event, so toggling them
     * only writes the preference.
     */
    public static void addItemToAdapter(Context context, SettingAdapter adapter) {
        adapter.add(createPrefItem(context,
                "start_instagram",
                R.string.setting_title_start_instagram,
                R.string.setting_desc_start_instagram,
                AppSetting.APP_START_INSTAGRAM));

        adapter.add(createPrefItem(context,
                "show_preview_v1",
                R.string.setting_title_show_preview,
                R.string.setting_desc_show_preview,
                AppSetting.APP_PREVIEW_DEFAULT));

        adapter.add(createPrefItem(context,
                "app_run_auto",
                R.string.setting_title_app_run_alwayes,
                R.string.setting_desc_app_run_alwayes,
                AppSetting.APP_RUN_ON_STARTUP_DEFAULT));


    }

    public static SwitchBinder createPrefItem(Context context, String pref_key,
                                              int title, int desc,
                                              Boolean defalut) {
        SwitchBinder switchBinder = new SwitchBinder(context);
        PrefItem<Boolean> item = new PrefItem<>();
        item.setKey(pref_key);
        item.setDefaultValue(defalut);
        item.setTitle(context.getString(title));
        item.setDesc(context.getString(desc));
        switchBinder.set(item);
        return switchBinder;
    }

    /**
     * Same as the overload above, but it also stores an event that onCheckedChanged posts on every
     * toggle.
     */
    public static SwitchBinder createPrefItem(Context context, String pref_key,
                                              int title, int desc,
                                              Boolean defalut, EventCenter event) {
        SwitchBinder switchBinder = new SwitchBinder(context);
        PrefItem<Boolean> item = new PrefItem<>();
        item.setKey(pref_key);
        item.setDefaultValue(defalut);
        item.setTitle(context.getString(title));
        item.setDesc(context.getString(desc));
        item.setEvent(event);
        switchBinder.set(item);
        return switchBinder;
    }


    public class SwitchViewHolder extends IronRecycleViewHolder<PrefItem<Boolean>>
            implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

        public TextView mTitle;
        public TextView mDesc;
        public SwitchButton mSwitch;


        public SwitchViewHolder(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        public void initView() {
            mTitle = (TextView) findViewById(R.id.list_item_setting_switch_title);
            mDesc = (TextView) findViewById(R.id.list_item_setting_switch_desc);
            mSwitch = (SwitchButton) findViewById(R.id.list_item_setting_switch_button);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The switch's own tag carries the item (set in fill), unlike the row's plain tag,
            // which holds the holder.
            PrefItem<Boolean> pair = (PrefItem<Boolean>) buttonView.getTag();
            PreferencesManager.putBoolean(pair.getKey(), isChecked);

            if (pair.getEvent() != null){
                EventBus.getDefault().post(pair.getEvent());
            }
        }

        @Override
        public void onClick(View v) {
            // Toggling the switch fires onCheckedChanged, so a tap anywhere on the row saves the
            // preference the same way a tap on the switch does.
            SwitchViewHolder holder = (SwitchViewHolder) v.getTag();
            holder.mSwitch.toggle();
        }

        @Override
        public void fill(int position, PrefItem<Boolean> item) {
            mTitle.setText(item.getTitle());
            mDesc.setText(item.getDesc());
            mTitle.setText(item.getTitle());
            mDesc.setText(item.getDesc());

            // The listener is removed while the stored state is applied; otherwise setting it here
            // would write the preference again and post the item's event on every bind.
            mSwitch.setOnCheckedChangeListener(null);
            // With a null default the stored value is not read, and the switch keeps the checked
            // state it already had.
            if (item.getDefaultValue() != null) {
                mSwitch.setCheckedImmediately(
                        PreferencesManager.getBoolean(item.getKey(),
                                item.getDefaultValue() == null ? false : item.getDefaultValue())
                );
            }

            mSwitch.setEnabled(true);

            mSwitch.setOnCheckedChangeListener(this);
            // The tags are set on every bind, so a recycled holder writes to the key of the item
            // it now shows.
            mSwitch.setTag(item);
            itemView.setOnClickListener(this);
            itemView.setTag(this);
            itemView.setTag(R.id.view_tag, item);
        }
    }

}
