/*
 * Shows a list of users with stories for the stored current login, but only after the
 * write-storage permission is settled through StoryUserListFragmentPermissionsDispatcher, which
 * calls LoadUserTray or one of the denial callbacks. LoadUserTray chooses between the login prompt
 * and the content view, then fills the adapter from mCachedUser or, when that is empty, from
 * InstaApi.userStoryFeed. Typing in the search field is debounced into searchQuery, which replaces
 * the adapter contents with search results; emptying the field restores the cached tray users.
 * Swipe-to-refresh and the userChanged event both empty the adapter and cache before reloading,
 * which forces a network fetch; failed-request events can remove the current user or open a
 * checkpoint dialog.
 */
package com.elrevex.dfi.ui.screen.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.data.remote.api.insta.InstaApi;
import com.elrevex.dfi.data.remote.api.insta.model.InstaFailedResponse;
import com.elrevex.dfi.data.remote.api.insta.model.InstaUserModel;
import com.elrevex.dfi.data.remote.api.insta.response.InstaTrayWrapper;
import com.elrevex.dfi.data.remote.api.insta.response.InstaUserSearchWrapper;
import com.elrevex.dfi.ui.dialog.CheckpointDialog;
import com.elrevex.dfi.ui.dialog.PermissionDialog;
import com.elrevex.dfi.ui.dialog.SelectLoginDialog;
import com.elrevex.dfi.ui.layout.PermissionLayout;
import com.elrevex.dfi.ui.screen.adapter.StoryUserItemAdapter;
import com.elrevex.dfi.ui.widget.MultiSwipeRefreshLayout;
import com.elrevex.dfi.ui.widget.ToastView;
import com.elrevex.dfi.util.EventCenter;
import com.elrevex.dfi.util.SnackBarUtil;
import com.elrevex.dfi.util.StringUtil;
import com.elrevex.dfi.util.event.InstaRequestFailedResponse;
import com.google.gson.Gson;
import com.talrotra.fragment.IronFragment;
import com.talrotra.util.IronLog;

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
public class StoryUserListFragment extends IronFragment implements View.OnClickListener {
    /**
     * Visible only while a current user exists; hidden whenever the login prompt or the permission
     * layout is shown.
     */
    private View mContentView;
    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    private View mLoginNeedView;
    private Button mBtnLogin;
    /**
     * Null until LoadUserTray reads the preferences; onResume retries the load while it is still
     * null, and every API call here uses its cookie.
     */
    private InstaLoginUserModel mCurrentUser;
    private StoryUserItemAdapter mAdapter;
    private EditText mEdtSearchQuery;
    private Button mBtnSearch;
    private MultiSwipeRefreshLayout mSwipeRefreshLayout;
    private View mPanelUserSelect;
    /**
     * Set when the user chose never-ask-again; from then on the allow button shows the settings
     * snackbar instead of requesting. Nothing in this class clears it.
     */
    private boolean mNeverAskAgain = false;
    private PermissionLayout mPermissionLayout;
    /**
     * Kept so the rationale-specific listener can fall back to this default behaviour once
     * never-ask-again is set.
     */
    private View.OnClickListener mAllowClickListener;
    /**
     * Setting the text to empty first triggers afterTextChanged, which refills the adapter from
     * the old cache; the two clears that follow then empty both, so getUserStoryFeed sees an empty
     * cache and fetches again.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mEdtSearchQuery.setText("");
            mAdapter.clear();
            mCachedUser.clear();
            StoryUserListFragmentPermissionsDispatcher.loadUserTrayWithPermissionCheck(StoryUserListFragment.this);
        }
    };

    /**
     * Tray users from the last successful feed, in tray order; reused to skip the network on
     * reload and to restore the list when the search text is cleared.
     */
    public ArrayList<InstaUserModel> mCachedUser = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(R.layout.fragment_story_list);
        initViews();
        // Runs the permission check every time the view is created; the result decides which of
        // the three panels is shown.
        StoryUserListFragmentPermissionsDispatcher.loadUserTrayWithPermissionCheck(this);
        return getContentView();
    }


    /**
     * Debounce interval in milliseconds; mLastTextEdit is the time of the last non-empty edit.
     */
    public long mDelay = 1000;
    public long mLastTextEdit = 0;
    public Handler handler = new Handler();
    private Runnable InputFinishChecker = new Runnable() {
        @Override
        public void run() {
            // Example: an edit at t=10000 posts this runnable for about t=11000, and 11000 > 10000
            // + 1000 - 500 = 10500 passes. Because each keystroke removes the pending runnable,
            // only the last edit searches; empty text never searches.
            if (System.currentTimeMillis() > (mLastTextEdit + mDelay - 500))
                if(!StringUtil.isNullOrEmpty(mEdtSearchQuery.getText().toString())){
                    searchQuery(mEdtSearchQuery.getText().toString());
                }
        }
    };

    private TextWatcher mTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cancels any pending search on every keystroke, so the search runs only after typing
            // pauses.
            handler.removeCallbacks(InputFinishChecker);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Non-empty text schedules a search; empty text restores the cached tray users without
            // a network call.
            if (s.length() > 0) {
                mLastTextEdit = System.currentTimeMillis();
                handler.postDelayed(InputFinishChecker, mDelay);
            } else {
                mAdapter.clear();
                for (int i = 0; i < mCachedUser.size(); i++) {
                    mAdapter.add(mCachedUser.get(i));
                }
            }
        }
    };

    private void getUserInfo() {
        InstaApi.userInfo(mContext, mCurrentUser.getPk(), mCurrentUser.getCookie(), new InstaApi.ApiCallListener() {
            @Override
            public void onSuccess(String userInfo) {

            }

            @Override
            public void onFailed() {

            }
        });
    }

    private void getUserStoryFeed() {
        mProgressBar.setVisibility(View.VISIBLE);
        // Cached path: rebuilds the list from mCachedUser without a request, skipping null
        // entries.
        if (mCachedUser.size() > 0) {
            mAdapter.clear();
            mSwipeRefreshLayout.setRefreshing(true);
            for (int i = 0; i < mCachedUser.size(); i++) {
                if (mCachedUser.get(i) != null) {
                    mAdapter.add(mCachedUser.get(i));
                }
            }
            mProgressBar.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        } else {
            mSwipeRefreshLayout.setRefreshing(true);
            // Empty cache: fetch the tray over the network using the current user's cookie.
            InstaApi.userStoryFeed(mCurrentUser.getCookie(), new InstaApi.ApiCallListener() {
                @Override
                public void onSuccess(String storyTrayJson) {
                    mProgressBar.setVisibility(View.GONE);
                    // Both are cleared before filling so repeated responses don't duplicate
                    // entries.
                    mCachedUser.clear();
                    mAdapter.clear();
                    Gson gson = new Gson();
                    InstaTrayWrapper trayModel = gson.fromJson(storyTrayJson, InstaTrayWrapper.class);
                    // Only tray items with a non-null user are kept, added in the same order to
                    // both the cache and the adapter.
                    for (int i = 0; i < trayModel.getTray().size(); i++) {
                        if (trayModel.getTray().get(i).getUser() != null) {
                            mCachedUser.add(trayModel.getTray().get(i).getUser());
                            mAdapter.add(trayModel.getTray().get(i).getUser());
                        }
                    }
                    mSwipeRefreshLayout.setRefreshing(false);
                    IronLog.i("StoryFeed: " + storyTrayJson);
                }

                @Override
                public void onFailed() {
                    // The cache stays empty on failure, so the next load tries the network again.
                    mSwipeRefreshLayout.setRefreshing(false);
                    mProgressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    private void initViews() {
        mLoginNeedView = findViewById(R.id.fragment_story_list_login_view_need_login);
        mRecyclerView = (RecyclerView) findViewById(R.id.fragment_story_list_rv);
        mProgressBar = (ProgressBar) findViewById(R.id.fragment_story_list_load_data);
        mEdtSearchQuery = (EditText) findViewById(R.id.fragment_story_user_list_edt_search_query);
        mBtnSearch = (Button) findViewById(R.id.fragment_story_user_list_btn_search);
        mSwipeRefreshLayout = (MultiSwipeRefreshLayout) findViewByIdAndCast(R.id.fragment_story_list_refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(mRefreshListener);

        mPermissionLayout = (PermissionLayout) findViewByIdAndCast(R.id.fragment_story_permission_layout);
        // Default allow behaviour, stored in mAllowClickListener so the rationale variant can
        // delegate to it.
        mPermissionLayout.setOnAllowClickListener(mAllowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNeverAskAgain) {
                    SnackBarUtil.showSettingPermission(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens this app's system details screen, where a never-ask-again
                            // permission can still be granted by hand.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getActivity().getPackageName()));
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                } else {
                    // Otherwise re-runs the check, which may request directly or go through the
                    // rationale path.
                    StoryUserListFragmentPermissionsDispatcher.loadUserTrayWithPermissionCheck(StoryUserListFragment.this);
                }
            }
        });
        mContentView = findViewById(R.id.fragment_story_content);
        mBtnLogin = (Button) findViewByIdAndCast(R.id.fragment_story_list_btn_login);
        mBtnLogin.setOnClickListener(this);

        mBtnSearch.setOnClickListener(this);

        mAdapter = new StoryUserItemAdapter(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mEdtSearchQuery.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEdtSearchQuery.addTextChangedListener(mTextChangeListener);
    }

    /**
     * Hides the list while the request runs. On success the adapter is replaced by the result
     * users, scrolled to the top; a null parse keeps the old contents. mCachedUser is not touched,
     * so clearing the field brings the tray back.
     */
    private void searchQuery(String query) {
        mProgressBar.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        InstaApi.search(mContext, query, mCurrentUser.getCookie(), new InstaApi.ApiCallListener() {
            @Override
            public void onSuccess(String result) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                Gson gson = new Gson();
                InstaUserSearchWrapper searchWrapper = gson.fromJson(result, InstaUserSearchWrapper.class);
                if (searchWrapper != null) {
                    mRecyclerView.scrollToPosition(0);
                    mAdapter.clear();
                    for (int i = 0; i < searchWrapper.getUsers().size(); i++) {
                        mAdapter.add(searchWrapper.getUsers().get(i));
                    }
                }
            }

            @Override
            public void onFailed() {
                mProgressBar.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Disables swipe-refresh while this view is up; LoadUserTray enables it again.
     */
    private void showPermissionNeededView() {
        mSwipeRefreshLayout.setEnabled(false);
        mLoginNeedView.setVisibility(View.GONE);
        mContentView.setVisibility(View.GONE);
        mPermissionLayout.setVisibility(View.VISIBLE);
    }

    // Shows the permission view; its allow button opens the rationale dialog for the pending request
    private void showPermissionNeededView(PermissionRequest request) {
        // Replaces the listener set in initViews; the replacement stays until initViews runs
        // again.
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
     * Allow calls proceed, which asks the system for the permission; dismissing calls cancel,
     * which leads to onWriteStorageDenied and this view again.
     */
    private void showRationaleDialog(PermissionRequest request) {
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

    private void showToast(int messageResId) {
        ToastView.makeText(mContext, messageResId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fragment_story_list_btn_login) {
            new SelectLoginDialog(getContext()).show();
        } else if (view.getId() == R.id.fragment_story_user_list_btn_search) {
            // Runs at once with whatever text is in the field, without the debounce.
            searchQuery(mEdtSearchQuery.getText().toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter event) {
        // Stops the indicators, drops the previous account's users and reloads, which reads the
        // new current user from the preferences.
        if (event.isEvent(EventCenter.userChanged)) {
            mSwipeRefreshLayout.setRefreshing(false);
            mProgressBar.setVisibility(View.GONE);
            mAdapter.clear();
            mCachedUser.clear();
            StoryUserListFragmentPermissionsDispatcher.loadUserTrayWithPermissionCheck(this);
        }
        if (event.isEvent(EventCenter.purchasePro)) {
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated method
        StoryUserListFragmentPermissionsDispatcher.dispatchLoadUserTrayPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries while no user is loaded, for example after returning from the settings screen or
        // a login.
        if (mCurrentUser == null) {
            StoryUserListFragmentPermissionsDispatcher.loadUserTrayWithPermissionCheck(this);
        }
    }

    /**
     * Reached only with the permission granted; reads the current user from the preferences on
     * every call and then starts both requests.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void LoadUserTray() {
        mSwipeRefreshLayout.setEnabled(true);
        mPermissionLayout.setVisibility(View.GONE);
        mCurrentUser = InstaApiUserPref.getInstance().getCurrentUser();
        if (mCurrentUser == null) {
            mContentView.setVisibility(View.GONE);
            mLoginNeedView.setVisibility(View.VISIBLE);
        } else {
            mContentView.setVisibility(View.VISIBLE);
            mLoginNeedView.setVisibility(View.GONE);
            getUserInfo();
            getUserStoryFeed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InstaRequestFailedResponse event) {
        // Parses the error body; login-required removes the current user from the preferences and
        // shows a toast, checkpoint-required opens a dialog, and both can apply. Any exception
        // while parsing or reading the flags is caught and dropped.
        if (event != null) {
            if (event.getBody() != null) {
                try {
                    Gson gson = new Gson();
                    InstaFailedResponse response = gson.fromJson(event.getBody(), InstaFailedResponse.class);
                    if (response.isLoginRequired()) {
                        InstaLoginUserModel currentUser = InstaApiUserPref.getInstance().getCurrentUser();
                        if (currentUser != null) {
                            InstaApiUserPref.getInstance().removeUser(currentUser);
                        }
                        showToast(R.string.toast_current_account_is_logouted);
                    }
                    if (response.isCheckpointRequired()) {
                        new CheckpointDialog(mContext).show();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onWriteStorageDenied() {
        showPermissionNeededView();
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void showRationaleForWriteStorage(PermissionRequest request) {
        showPermissionNeededView(request);
    }

    /**
     * Records never-ask-again so later allow clicks go to the settings snackbar.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onWriteStorageNeverAskAgain() {
        mNeverAskAgain = true;
        showPermissionNeededView();
    }


}
