/*
 * Shows the list of downloaded media files behind a storage-permission gate. Each time the view is
 * built it wires up the views, then asks DownloadListFragmentPermissionsDispatcher to check
 * write-storage permission. A grant calls populate, which clears the adapter, hides the permission
 * panel and reloads files from the interactor. A denial shows the permission panel instead. For
 * non-pro users, ad placeholders are spliced into the list before it reaches the adapter, and the
 * fragment stays on the default EventBus from onCreate to onDestroy so a posted permission grant
 * or pro purchase reloads the list.
 */
package com.elrevex.dfi.ui.screen.downloadlist.view;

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
import com.elrevex.dfi.data.local.pref.PurchasePref;
import com.elrevex.dfi.data.model.MediaFileModel;
import com.elrevex.dfi.ui.dialog.HelpSelectDialog;
import com.elrevex.dfi.ui.dialog.PermissionDialog;
import com.elrevex.dfi.ui.layout.EmptyMediaLayout;
import com.elrevex.dfi.ui.layout.PermissionLayout;
import com.elrevex.dfi.ui.screen.downloadlist.interactor.DownloadListInteractorImpl;
import com.elrevex.dfi.ui.widget.IronRecyclerView;
import com.elrevex.dfi.ui.widget.MultiSwipeRefreshLayout;
import com.elrevex.dfi.util.EventCenter;
import com.elrevex.dfi.util.SnackBarUtil;
import com.talrotra.fragment.IronFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Marks the class for the PermissionsDispatcher library, whose dispatcher class routes the
 * permission outcome to the annotated methods below; populate must be reached through that
 * dispatcher so the check runs first.
 */
@RuntimePermissions
public class DownloadListFragment extends IronFragment {

    public final static String DFI_ADV_DOWNLOAD_IN_LIST = "dfi_adv_download_in_list";

    private DownloadedFileAdapter mAdapter;
    private IronRecyclerView mRecyclerView;

    private MultiSwipeRefreshLayout mSwipeRefreshLayout;
    private EmptyMediaLayout mEmptyView;
    private PermissionLayout mPermissionLayout;
    private View.OnClickListener mAllowClickListener;

    /**
     * Set only when the system reports the permission as blocked, and never reset on this
     * instance; from then on the Allow button offers the app settings screen instead of asking
     * again.
     */
    private boolean mNeverAskAgain = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the fragment's whole
        // life, including while its view is not created.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(R.layout.fragment_download_list);
        initViews();
        populateView();
        // populateView must run before this check because a permission already held calls populate
        // at once, and that needs mAdapter and the layouts set up.
        DownloadListFragmentPermissionsDispatcher.requestPopulatePermissionWithCheck(this);
        return getContentView();
    }

    private void initViews() {
        mSwipeRefreshLayout = findViewByIdAndCast(R.id.fragment_download_list_refresh_layout);
        mEmptyView = findViewByIdAndCast(R.id.fragment_download_empty_layout);
        mRecyclerView = findViewByIdAndCast(R.id.fragment_download_list_recyclerview);
        mPermissionLayout = findViewByIdAndCast(R.id.fragment_download_permission_layout);
    }

    private void populateAdapter() {
        // The file list is read synchronously, so the refresh indicator is on only for the length
        // of this call.
        mSwipeRefreshLayout.setRefreshing(true);
        showFiles(DownloadListInteractorImpl.getFileList());
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void populateView() {
        mEmptyView.setListener(new EmptyMediaLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpSelectDialog dialog = new HelpSelectDialog(mContext);
                dialog.show();
            }
        });

        // The same listener is kept in mAllowClickListener so the rationale variant installed
        // later can fall back to it once the user has chosen never ask again.
        mPermissionLayout.setOnAllowClickListener(mAllowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNeverAskAgain) {
                    // With the permission blocked for good, a snackbar action opens this app's
                    // system details page, where it can still be granted by hand.
                    SnackBarUtil.showSettingPermission(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + getActivity().getPackageName()));
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                } else {
                    DownloadListFragmentPermissionsDispatcher.requestPopulatePermissionWithCheck(DownloadListFragment.this);
                }
            }
        });

        mAdapter = new DownloadedFileAdapter(mContext);
        mSwipeRefreshLayout.setOnRefreshListener(mRefreshListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setEmptyView(mEmptyView);
        mRecyclerView.setSwipeRefreshLayout(mSwipeRefreshLayout);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Rechecks PurchasePref on every call, so pro users get the files as they are and others get
     * the list with ad rows mixed in.
     */
    public void showFiles(ArrayList<MediaFileModel> fileList) {

        boolean isAdv = !PurchasePref.getInstance(mContext).isPro();
        mAdapter.add(isAdv ? AddAdvToMediaList(fileList) : fileList);

    }

    /**
     * Adds an ad row after every file at an even index: files f0, f1, f2 become f0, ad, f1, f2,
     * ad, and an empty list stays empty.
     */
    private ArrayList<MediaFileModel> AddAdvToMediaList(ArrayList<MediaFileModel> fileList) {

        ArrayList<MediaFileModel> resultList = new ArrayList<>();

        // Add Adversitement
        for (int i = 0; i < fileList.size(); i++) {
            MediaFileModel item = fileList.get(i);

            // add item to result
            resultList.add(item);

            if( (i % 2) == 0){
                MediaFileModel advModel = new MediaFileModel(true);
                resultList.add(advModel);
            }
        }

        return resultList;
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Clearing first keeps stale rows off screen if the check now fails and the permission
            // panel is shown instead.
            mAdapter.clear();
            DownloadListFragmentPermissionsDispatcher.requestPopulatePermissionWithCheck(DownloadListFragment.this);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DownloadListFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Runs only with the permission held, whether it was found at check time or granted in the
     * system dialog. It reloads the list, then posts storagePermissionGrant; this fragment is
     * subscribed too, so onEventMainThread reloads it once more.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void populate() {
        refresh();
        EventBus.getDefault().post(new EventCenter(EventCenter.storagePermissionGrant));
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void showRationaleForWriteStorage(PermissionRequest request) {
        showPermissionNeededView(request);
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onWriteStorageDenied() {
        showPermissionNeededView();
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onWriteStorageNeverAskAgain() {
        mNeverAskAgain = true;
        showPermissionNeededView();
    }

    /**
     * Shared by populate and the event handler: empties the adapter, restores the refresh gesture
     * and empty view, then reloads from disk.
     */
    private void refresh() {
        mAdapter.clear();
        hidePermissionViewInfo();
        populateAdapter();
    }


    /**
     * Replaces the Allow listener set in populateView, so until "never ask again" the button
     * opens the rationale dialog.
     */
    private void showPermissionNeededView(final PermissionRequest request) {
        showPermissionNeededView();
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
     * Allow resumes the pending system permission request; dismissing cancels it, which lands in
     * onWriteStorageDenied and shows the panel again.
     */
    private void showRationaleDialog(final PermissionRequest request) {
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

    /**
     * While the panel is up, pull-to-refresh is disabled and the empty view hidden, so only the
     * Allow button can restart the permission flow.
     */
    private void showPermissionNeededView() {
        mSwipeRefreshLayout.setEnabled(false);
        mEmptyView.setVisibility(View.GONE);
        mPermissionLayout.setVisibility(View.VISIBLE);
    }

    private void hidePermissionViewInfo() {
        mSwipeRefreshLayout.setEnabled(true);
        mEmptyView.setVisibility(View.VISIBLE);
        mPermissionLayout.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter eventCenter) {

        if(eventCenter.isEvent(EventCenter.storagePermissionGrant)){
            refresh();
        }

        if(eventCenter.isEvent(EventCenter.purchasePro)){
            refresh();
        }
    }

}
