/*
 * Builds a settings list whose row positions the event handler depends on: the header binder
 * first, then the switch items, then the downloader selection added last. Bus registration spans
 * onCreate to onDestroy. On storage-directory, service start/stop or window-focus events, the
 * matching row is rebound rather than the whole adapter rebuilt.
 */
package com.elrevex.dfi.ui.screen.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.screen.setting.adapter.HeaderBinder;
import com.elrevex.dfi.ui.screen.setting.adapter.SelectionItemBinder;
import com.elrevex.dfi.ui.screen.setting.adapter.SettingAdapter;
import com.elrevex.dfi.ui.screen.setting.adapter.SwitchBinder;
import com.elrevex.dfi.util.EventCenter;
import com.talrotra.fragment.IronFragment;
import com.talrotra.ui.button.IronCircleButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends IronFragment {
	private SettingAdapter mAdapter;
	private RecyclerView mRecyclerView;

	private IronCircleButton mActiveButton;
	private LinearLayoutManager mLayoutManager;

	private void configureSettingAdapter() {
		HeaderBinder headerBinder = new HeaderBinder(getActivity());
		headerBinder.set(null);

		// Added before anything else so it sits at position 0, the row that service start and stop
		// events refresh.
		mAdapter.add(headerBinder);

		SwitchBinder.addItemToAdapter(mContext, mAdapter);
		// Added last, so its final row is the one at getItemCount() - 1 that updateDir and
		// onWindowFocus refresh. Adding items after this call would shift that row.
		SelectionItemBinder.addItemDownloader(mContext, mAdapter);
	}

	private void initViews() {
		mAdapter = new SettingAdapter(mContext);
		mRecyclerView = (RecyclerView) findViewByIdAndCast(R.id.fragment_setting_recyclerview);
		mLayoutManager = new LinearLayoutManager(mContext);

		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EventBus.getDefault().register(this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		setContentView(R.layout.fragment_setting);

		initViews();
		// Runs after initViews because it fills the adapter created there.
		configureSettingAdapter();

		return getContentView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventCenter event) {

		if (event.isEvent(EventCenter.updateDir)) {
			// configureSettingAdapter has added the header by now, so the count is at least 1 and
			// this index is not negative.
			mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
		}

		if (event.isEvent(EventCenter.serviceStoped) || event.isEvent(EventCenter.serviceStarted)) {
			mAdapter.notifyItemChanged(0);
		}

		if (event.isEvent(EventCenter.onWindowFocus)) {
			mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
		}
	}
}
