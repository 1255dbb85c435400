/*
 * Backs the profile list with UserInfo rows. Each row is a ProfileViewHolder inflated from
 * list_item_user_item and bound by passing its position and item to fill. Each holder is wired
 * back to this adapter, so its delete action removes that UserInfo from the list.
 */
package com.elrevex.dfi.ui.screen.profile;

import android.content.Context;
import android.view.ViewGroup;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.database.model.UserInfo;
import com.elrevex.dfi.ui.layout.ProfileViewHolder;
import com.elrevex.dfi.ui.listener.adapter.OnDeleteItem;
import com.talrotra.adapter.IronRecycleViewAdapter;
import com.talrotra.adapter.IronRecycleViewHolder;

public class ProfileAdapter extends IronRecycleViewAdapter<UserInfo> implements OnDeleteItem<UserInfo> {
	public ProfileAdapter(Context context) {
		super(context);
	}

	@Override
	public void onBindViewHolder(IronRecycleViewHolder holder, int position) {
		holder.fill(position, get(position));
	}

	@Override
	public void onDelete(UserInfo data) {
		remove(data);
	}

	@Override
	public IronRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ProfileViewHolder viewHolder = new ProfileViewHolder(mContext, R.layout.list_item_user_item);
		viewHolder.setOnDeleteItem(this);
		return viewHolder;
	}
}
