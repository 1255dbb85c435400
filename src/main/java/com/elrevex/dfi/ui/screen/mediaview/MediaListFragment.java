/*
 * Shows the user's media entries in a paged, pull-to-refresh list once write-storage permission is
 * granted, with a permission prompt in place of the list until then. onCreateView builds the views
 * and adapter, then runs the permission check through the dispatcher, which ends in populate(),
 * the rationale handler or a system request. Pages come from MediaInfo.getMediaList by
 * mPageNumber; scrolling to the end loads the next page until one comes back empty, and refresh
 * starts again at page 1. For users without pro, each fetched page has ad placeholders interleaved
 * before it reaches the adapter. Storage-permission and pro-purchase events on the EventBus also
 * trigger a reload.
 */
package com.elrevex.dfi.ui.screen.mediaview;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.database.model.MediaInfo;
import com.elrevex.dfi.data.local.pref.PurchasePref;
import com.elrevex.dfi.ui.dialog.HelpSelectDialog;
import com.elrevex.dfi.ui.dialog.PermissionDialog;
import com.elrevex.dfi.ui.layout.EmptyMediaLayout;
import com.elrevex.dfi.ui.layout.PermissionLayout;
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

@RuntimePermissions
public class MediaListFragment extends IronFragment {

    public static final String DFI_ADV_MEDIA_IN_LIST = "dfi_adv_media_in_list";
    /**
     * Minimum row count, ad rows included, before reaching the end of the list may fetch another
     * page.
     */
    private static final int PAGE_SIZE = 10;

    private MultiSwipeRefreshLayout mSwipeRefreshLayout;
    private IronRecyclerView mRecyclerView;
    private EmptyMediaLayout mEmptyView;
    private PermissionLayout mPermissionLayout;
    private View.OnClickListener mAllowClickListener;

    private MediaInfoAdapter mAdapter;

    private LinearLayoutManager mLayoutManager;

    /**
     * Set once a fetched page is empty; stops further page loads until refresh clears it.
     */
    private boolean mIsLastPage;
    /**
     * 1-based page index passed to MediaInfo.getMediaList.
     */
    private int mPageNumber = 1;
    /**
     * Set after a permanent denial and never cleared here; from then on the allow button sends the
     * user to the app's system settings instead of asking again.
     */
    private boolean mNeverAskAgain = false;


    private EmptyMediaLayout.OnClickListener mListener = new EmptyMediaLayout.OnClickListener() {
        @Override
        public void onClick(View view) {
            new HelpSelectDialog(mContext).show();
        }
    };

    private RecyclerView.OnScrollListener mRecyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = mLayoutManager.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
            if (!mIsLastPage) {
                // The last row is on screen when first visible position plus visible child count
                // reaches the item count; e.g. with 12 rows, first visible 7 and 5 children, 7 + 5
                // = 12 triggers a load. The >= 0 check skips the case where no row is laid out and
                // findFirstVisibleItemPosition returns -1.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0) {
                    // A list shorter than one page is taken to be complete, so no further page is
                    // requested.
                    if (totalItemCount >= PAGE_SIZE) {
                        loadMoreItems();
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };


    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refresh();
        }
    };


    // Inserts an ad placeholder after every third item, starting with the first one
    private ArrayList<MediaInfo> addAdvAfterElement(ArrayList<MediaInfo> mediaInfos) {
        // Builds a new list: for items A, B, C, D, E the result is A, ad, B, C, D, ad, E. The
        // index restarts at 0 for each page, so every page gets an ad after its own first item.
        ArrayList<MediaInfo> mediaInfoTmp = new ArrayList<>();
        for (int i = 0; i < mediaInfos.size(); i++) {
            mediaInfoTmp.add(mediaInfos.get(i));
            if (i % 3 == 0) {
                mediaInfoTmp.add(new MediaInfo(true));
            }
        }
        return mediaInfoTmp;
    }

    /**
     * Reverses showPermissionNeededView: re-enables pull-to-refresh, hides the prompt and shows
     * the empty view again.
     */
    private void hidePermissionViewInfo() {
        mSwipeRefreshLayout.setEnabled(true);
        mPermissionLayout.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }


    private void initView() {
        mSwipeRefreshLayout = findViewByIdAndCast(R.id.fragment_media_info_refresh_layout);
        mRecyclerView = findViewByIdAndCast(R.id.fragment_media_info_recyclerview);
        mEmptyView = findViewByIdAndCast(R.id.fragment_media_empty_layout);
        mPermissionLayout = findViewByIdAndCast(R.id.fragment_media_permission_layout);
    }

    private void loadMoreItems() {
        // The page number is advanced before the fetch, so the first call asks for page 2.
        mPageNumber++;

        ArrayList<MediaInfo> mediaInfoClickList = MediaInfo.getMediaList(mContext, mPageNumber);
        // An empty page marks the end; no rows are added.
        if (mediaInfoClickList.size() <= 0) {
            mIsLastPage = true;
            return;
        }

        populateAdapter(mediaInfoClickList);
    }


    private void populateAdapter() {
        ArrayList<MediaInfo> mediaInfoClickList = MediaInfo.getMediaList(mContext, mPageNumber);
        populateAdapter(mediaInfoClickList);
    }


    private void populateView() {

        // Kept in mAllowClickListener so the listener installed by the rationale path can delegate
        // to it after a permanent denial.
        mPermissionLayout.setOnAllowClickListener(mAllowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mNeverAskAgain) {
                    SnackBarUtil.showSettingPermission(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens this app's details screen in system settings, where the
                            // permission can be granted by hand.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + getActivity().getPackageName()));
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                } else {
                    // Runs the full check again: a held permission leads to populate(), otherwise
                    // the rationale prompt or the system dialog.
                    MediaListFragmentPermissionsDispatcher.populateWithPermissionCheck(MediaListFragment.this);
                }
            }
        });

        mEmptyView.setListener(mListener);
        mSwipeRefreshLayout.setOnRefreshListener(mRefreshListener);
        // Adapter and layout manager are created here, before the permission check in onCreateView
        // can call populate(), which needs both.
        mAdapter = new MediaInfoAdapter(mContext);
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setEmptyView(mEmptyView);
        mRecyclerView.setSwipeRefreshLayout(mSwipeRefreshLayout);
        mRecyclerView.setAdapter(mAdapter);
    }


    private void refresh() {
        // Page number and last-page flag are reset and the list cleared before page 1 is fetched,
        // so rows are not duplicated and paging can resume.
        mPageNumber = 1;
        mAdapter.clear();
        mIsLastPage = false;
        populateAdapter();
    }


    private void showPermissionNeededView(PermissionRequest request) {
        showPermissionNeededView();
        // This replaces the allow listener set in populateView(). From here on the button reopens
        // the rationale dialog for this request, or the app settings after a permanent denial.
        mPermissionLayout.setOnAllowClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mNeverAskAgain) {
                    mAllowClickListener.onClick(view);
                    return;
                }
                showRationaleDialog(request);
            }
        });
    }

    private void showRationaleDialog(PermissionRequest request) {
        // Allow calls proceed(), which asks the system for the permission; dismissing calls
        // cancel(), which routes to onWriteStorageDenied and keeps the prompt shown.
        PermissionDialog permissionDialog = new PermissionDialog(getActivity());
        permissionDialog.setOnAllowPermissionListener(new PermissionDialog.OnDialogPermissionListener() {
            @Override
            public void onAllow() {
                request.proceed();
            }

            @Override
            public void onDismiss() {
                request.cancel();
            }
        });
        permissionDialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(R.layout.fragment_media_list);
        initView();
        populateView();
        MediaListFragmentPermissionsDispatcher.populateWithPermissionCheck(this);
        return getContentView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter eventCenter) {
        // Also reached from this fragment's own populate(), which posts this event while
        // registered; the list is then cleared and page 1 fetched again.
        if (eventCenter.isEvent(EventCenter.storagePermissionGrant)) {
            hidePermissionViewInfo();
            refresh();
        }
        // A pro purchase reloads the list so pages are rebuilt without ad placeholders.
        if (eventCenter.isEvent(EventCenter.purchasePro)) {
            refresh();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to the dispatcher, which ignores request codes other than its own.
        MediaListFragmentPermissionsDispatcher.handlePopulatePermissionResult(this, requestCode, grantResults);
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

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void populate() {
        hidePermissionViewInfo();
        populateAdapter();
        EventBus.getDefault().post(new EventCenter(EventCenter.storagePermissionGrant));
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void showRationaleForWriteStorage(final PermissionRequest request) {
        showPermissionNeededView(request);
    }

    private void populateAdapter(ArrayList<MediaInfo> mediaInfos) {
        mSwipeRefreshLayout.setRefreshing(true);
        // ProMode is true when the user has not bought pro; only then are ad placeholders
        // interleaved.
        boolean ProMode = !PurchasePref.getInstance(mContext).isPro();
        mAdapter.add(ProMode ? addAdvAfterElement(mediaInfos) : mediaInfos);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void showPermissionNeededView() {
        mSwipeRefreshLayout.setEnabled(false);
        mEmptyView.setVisibility(View.GONE);
        mPermissionLayout.setVisibility(View.VISIBLE);
    }
}
