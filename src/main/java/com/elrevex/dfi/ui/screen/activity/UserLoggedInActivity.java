/*
 * Account switcher that lists every stored login from InstaApiUserPref in a RecyclerView. The
 * adapter reports actions through OnItemClickedListener. Selecting a user sets it as current,
 * posts userChanged and closes the screen. Deleting removes the user and closes the screen. Adding
 * opens SelectLoginDialog, and a later loginSuccess event from the EventBus rebuilds the list so
 * the new account shows without reopening the screen.
 */
package com.elrevex.dfi.ui.screen.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.ui.dialog.SelectLoginDialog;
import com.elrevex.dfi.ui.screen.adapter.UserLoggedInAdapter;
import com.elrevex.dfi.ui.widget.AppToolbar;
import com.elrevex.dfi.util.EventCenter;
import com.talrotra.activity.IronActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserLoggedInActivity extends IronActivity implements UserLoggedInAdapter.OnItemClickedListener {

    private AppToolbar mAppToolbar;
    private RecyclerView mRecyclerView;

    private UserLoggedInAdapter mAdapter;

    private void initViews() {
        mAppToolbar = (AppToolbar) findViewByIdAndCast(R.id.actionbar);
        mRecyclerView = (RecyclerView) findViewByIdAndCast(R.id.activity_user_logged_in_list_rv);

        mAdapter = new UserLoggedInAdapter(mContext);
        mAdapter.setListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // The toolbar menu action only finishes the screen.
        mAppToolbar.setMenuClickListener(this::finish);
    }

    /**
     * Appends every stored user in stored order without clearing first, so a rebuild must clear
     * the adapter beforehand, as the loginSuccess handler does.
     */
    private void populateAdapter() {
        ArrayList<InstaLoginUserModel> userArrayList = InstaApiUserPref.getInstance().getAllUser();
        for (int i = 0; i < userArrayList.size(); i++) {
            mAdapter.add(userArrayList.get(i));
        }
    }

    @Override
    public void OnAddNewUser() {
        SelectLoginDialog dialog = new SelectLoginDialog(mContext);
        dialog.show();
    }

    @Override
    public void OnUserDeleted(InstaLoginUserModel user) {
        InstaApiUserPref.getInstance().removeUser(user);
        // The screen closes straight after removal, so the list is not redrawn here.
        finish();
    }

    @Override
    public void OnUserSelected(InstaLoginUserModel user) {
        // The current user is saved before userChanged is posted, so subscribers such as
        // SplashActivity find the new user when they handle the event.
        InstaApiUserPref.getInstance().setCurrentUser(user);
        EventBus.getDefault().post(new EventCenter(EventCenter.userChanged));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_logined_list);
        initViews();
        populateAdapter();
        // Registered after the first populate and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter event) {
        if (event.isEvent(EventCenter.loginSuccess)) {
            // Clearing first keeps the existing accounts from being listed twice.
            mAdapter.clear();
            populateAdapter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
