/*
 * Settings list adapter that registers one prototype binder per row kind: header, switch and
 * downloader selection. SwitchBinder reports view type 1 and SelectionItemBinder reports 2,
 * matching their indices in this list.
 */
package com.elrevex.dfi.ui.screen.setting.adapter;

import android.content.Context;

import com.talrotra.adapter.IronBinderAdapter;
import com.talrotra.adapter.IronDataBinder;

import java.util.ArrayList;

public class SettingAdapter extends IronBinderAdapter {

    private final Context mContext;

    public SettingAdapter(Context context){
        mContext = context;
    }

    @Override
    public ArrayList<IronDataBinder> getItemTypes() {
        ArrayList<IronDataBinder> binders = new ArrayList<>();
        binders.add(0, new HeaderBinder(mContext));
        binders.add(1, new SwitchBinder(mContext));
        binders.add(2, new SelectionItemBinder(mContext));
        return binders;
    }
}
