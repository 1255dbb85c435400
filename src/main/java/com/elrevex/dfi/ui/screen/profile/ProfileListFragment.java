/*
 * Shows the stored user profiles in a pull-to-refresh list, loading them only while write-storage
 * permission is held and otherwise swapping in a permission panel. Creating the view finds the
 * views and builds the adapter and listeners, then hands off to the dispatcher. The dispatcher
 * calls back populate, the rationale method, or the denied and never-ask handlers. populate loads
 * the list and posts storagePermissionGrant on the event bus; this fragment subscribes to that
 * event too, so the list is then cleared and reloaded. Bus registration spans onCreate to
 * onDestroy.
 */
package com.elrevex.dfi.ui.screen.profile;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.database.model.UserInfo;
import com.elrevex.dfi.ui.dialog.HelpSelectDialog;
import com.elrevex.dfi.ui.dialog.PermissionDialog;
import com.elrevex.dfi.ui.layout.EmptyProfileLayout;
import com.elrevex.dfi.ui.layout.PermissionLayout;
import com.elrevex.dfi.ui.widget.IronRecyclerView;
import com.elrevex.dfi.ui.widget.MultiSwipeRefreshLayout;
import com.elrevex.dfi.util.EventCenter;
import com.elrevex.dfi.util.SnackBarUtil;
import com.talrotra.fragment.IronFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ProfileListFragment extends IronFragment implements SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Set to true once the system reports never-ask-again and never reset in this class. From then
	 * on the allow button sends the user to the app settings screen instead of asking again.
	 */
	private boolean mNeverAskAgain = false;
	private EmptyProfileLayout mEmptyView;
	private ProfileAdapter mAdapter;
	private PermissionLayout  mPermissionLayout;
	/**
	 * Kept so the listener installed by showPermissionNeededView(request) can fall back to the
	 * original allow behaviour.
	 */
	private View.OnClickListener mAllowClickListener;
	private MultiSwipeRefreshLayout mSwipeRefreshLayout;
	private IronRecyclerView mRecyclerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EventBus.getDefault().register(this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		setContentView(R.layout.fragment_profile_list);

		// Order matters: initView must find the views before populateView uses them. populateView
		// must create mAdapter before the permission check, because a check that finds the
		// permission granted calls populate, which adds to the adapter at once.
		initView();
		populateView();
		ProfileListFragmentPermissionsDispatcher.populateWithPermissionCheck(this);
		return getContentView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventCenter event) {

		// This event is posted by populate here, and the handler hides the panel and reloads, so
		// the list follows a grant reported on the bus. When populate posted it, the list is
		// cleared and loaded a second time.
		if (event.isEvent(EventCenter.storagePermissionGrant)){
			hidePermissionViewInfo();
			onRefresh();
		}
	}


	@Override
	public void onRefresh() {
			// Clearing first keeps a refresh from appending duplicates of users already shown.
			mAdapter.clear();
			populateAdapter();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Routes the system's answer to populate, onWriteStorageNeverAskAgain or
		// onWriteStorageDenied; results with other request codes are ignored there.
		ProfileListFragmentPermissionsDispatcher.handlePopulatePermissionResult(this, requestCode, grantResults);
	}

	@OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE}) public void onWriteStorageDenied() {
		showPermissionNeededView();
	}

	@OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE}) public void onWriteStorageNeverAskAgain() {
		mNeverAskAgain = true;
		showPermissionNeededView();
	}

	@NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE}) public void populate() {
		hidePermissionViewInfo();
		populateAdapter();
		EventBus.getDefault().post(new EventCenter(EventCenter.storagePermissionGrant));
	}

	@OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE}) public void showRationaleForWriteStorage(PermissionRequest request) {
		showPermissionNeededView(request);
	}

	private void hidePermissionViewInfo() {
		mSwipeRefreshLayout.setEnabled(true);
		mEmptyView.setVisibility(View.VISIBLE);
		mPermissionLayout.setVisibility(View.GONE);
	}

	private void initView() {
		mSwipeRefreshLayout = findViewByIdAndCast(R.id.fragment_profile_list_refresh_layout);
		mRecyclerView = findViewByIdAndCast(R.id.fragment_profile_list_recyclerview);
		mEmptyView = findViewByIdAndCast(R.id.fragment_profile_empty_layout);
		mPermissionLayout = findViewByIdAndCast(R.id.fragment_profile_permission_layout);
	}

	private void populateAdapter() {
		// getAllUser runs on the calling thread, so the spinner is switched on and off within this
		// one call.
		mSwipeRefreshLayout.setRefreshing(true);
		mAdapter.add(UserInfo.getAllUser(mContext));
		mSwipeRefreshLayout.setRefreshing(false);
	}

	private void populateView() {
		mAdapter = new ProfileAdapter(mContext);
		mEmptyView.setListener(new EmptyProfileLayout.OnClickListener() {
			@Override
			public void onClick(View v) {
				new HelpSelectDialog(mContext).show();
			}
		});

		// Before never-ask-again, the button restarts the dispatcher check. After it, a snackbar
		// offers a shortcut to this app's details page in system settings, built from a package:
		// URI and started in a new task.
		mPermissionLayout.setOnAllowClickListener(mAllowClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mNeverAskAgain){
					SnackBarUtil.showSettingPermission(getActivity(), new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
							Uri uri = Uri.parse("package:" + getActivity().getPackageName());
							intent.setData(uri);
							intent.addCategory(Intent.CATEGORY_DEFAULT);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
						}
					});
				} else {
					ProfileListFragmentPermissionsDispatcher.populateWithPermissionCheck(ProfileListFragment.this);
				}
			}
		});
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		mRecyclerView.setEmptyView(mEmptyView);
		mSwipeRefreshLayout.setOnRefreshListener(this);

		mRecyclerView.setAdapter(mAdapter);
	}

	private void showPermissionNeededView() {
		// Disabling the swipe stops a pull from triggering onRefresh, and so loading users, while
		// the permission is missing.
		mSwipeRefreshLayout.setEnabled(false);
		mEmptyView.setVisibility(View.GONE);
		mPermissionLayout.setVisibility(View.VISIBLE);
	}

	private void showPermissionNeededView(final PermissionRequest request) {
		showPermissionNeededView();

		// This replaces the allow listener set in populateView. Until never-ask-again is set, the
		// button opens the rationale dialog for this request.
		mPermissionLayout.setOnAllowClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mNeverAskAgain) {
					mAllowClickListener.onClick(v);
					return;
				}
				showRationaleDialog(request);
			}
		});
	}

	/**
	 * Allow asks the system again via request.proceed. Dismissing calls request.cancel, which
	 * reaches onWriteStorageDenied and keeps the permission panel shown.
	 */
	private void showRationaleDialog(final PermissionRequest request){
		PermissionDialog dialog = new PermissionDialog(getActivity());
		dialog.setOnAllowPermissionListener(new PermissionDialog.OnDialogPermissionListener() {
			@Override
			public void onAllow() {
				request.proceed();
			}

			@Override
			public void onDismiss() {
				request.cancel();
			}
		});

		dialog.show();
	}
}
