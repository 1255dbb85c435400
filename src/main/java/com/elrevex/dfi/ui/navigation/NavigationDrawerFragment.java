/*
 * Fragment for the side drawer. It shows a fixed four-entry menu and a header that shows either a
 * login button or the current account's picture and names. The header is read from preferences
 * when the view is created and again on every userChanged event received through EventBus, which
 * is registered from onCreate to onDestroy. The host activity must implement
 * NavigationDrawerCallbacks (checked in onAttach) and must call setup with its DrawerLayout; until
 * then openDrawer, closeDrawer and toggleDrawer do nothing. A menu click closes the drawer and
 * passes the entry's string resource id to the activity.
 */
package com.elrevex.dfi.ui.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.ui.dialog.SelectLoginDialog;
import com.elrevex.dfi.ui.screen.activity.UserLoggedInActivity;
import com.elrevex.dfi.util.EventCenter;
import com.talrotra.util.IronIntentUtil;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavigationDrawerFragment extends Fragment implements NavigationAdapter.OnItemClickListener {

    /**
     * The host activity, cast in onAttach; it receives the string resource id of the chosen menu
     * entry.
     */
    private NavigationDrawerCallbacks mCallbacks;
    private NavigationAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private Button mLoginBtn;
    private View mAccountManager;
    private View mLoginPanel;
    private View mUserPanel;
    private ImageView mProfile;
    private TextView mUsername;
    private TextView mFullname;
    private InstaLoginUserModel mCurrentUser;

    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private View mFragmentContainerView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the callbacks fails here at attach time with a clearer
        // message, rather than later on the first click.
        try {
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so this fragment keeps getting events for its whole
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    /**
     * Delivered on the main thread because populateData changes views; events other than
     * userChanged are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter event) {
        if (event.isEvent(EventCenter.userChanged)) {
            populateData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        initViews(view);
        // Must follow initViews, because populateData writes into the views found there.
        populateData();
        return view;
    }

    private void initViews(View view) {
        mAdapter = new NavigationAdapter(getContext());
        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_navigation_drawer_rv);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setListener(this);

        mLoginBtn = (Button) view.findViewById(R.id.fragment_navigation_drawer_btn_login);

        mLoginPanel = view.findViewById(R.id.fragment_navigation_drawer_login_container);
        mUserPanel = view.findViewById(R.id.fragment_navigation_drawer_profile_container);
        mProfile = (ImageView) view.findViewById(R.id.fragment_navigation_drawer_profile);
        mUsername = (TextView) view.findViewById(R.id.fragment_navigation_drawer_username);
        mFullname = (TextView) view.findViewById(R.id.fragment_navigation_drawer_fullname);

        mAccountManager = view.findViewById(R.id.fragment_navigation_drawer_account_manager);
        // Closes the drawer first, then opens the screen listing logged-in accounts.
        mAccountManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDrawer();
                IronIntentUtil.startActivity(getContext(), UserLoggedInActivity.class);
            }
        });
        mLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the drawer first, then shows the login choice dialog.
                closeDrawer();
                new SelectLoginDialog(getContext()).show();
            }
        });
        // The order of these calls is the drawer order. Each entry's text resource id is also the
        // value sent to the activity on click, so the string id identifies the entry.
        mAdapter.add(new NavigationItem(R.string.navigation_tab_main_page, R.drawable.ic_tab_setting));
        mAdapter.add(new NavigationItem(R.string.navigation_tab_downlaod_history, R.drawable.ic_tab_download));
        mAdapter.add(new NavigationItem(R.string.navigation_tab_download_folder, R.drawable.ic_tab_folder));
        mAdapter.add(new NavigationItem(R.string.navigation_tab_story, R.drawable.ic_tab_story));
    }

    /**
     * With a current account, the login panel is hidden, Picasso loads the profile image into the
     * image view in the background, and the username and full name are shown; without one, only
     * the login panel is shown.
     */
    private void populateData() {
        mCurrentUser = InstaApiUserPref.getInstance().getCurrentUser();
        if (mCurrentUser != null) {
            mLoginPanel.setVisibility(View.GONE);
            mUserPanel.setVisibility(View.VISIBLE);
            Picasso.get().load(mCurrentUser.getProfileUrl()).into(mProfile);
            mUsername.setText(mCurrentUser.getUsername());
            mFullname.setText(mCurrentUser.getFullname());
        } else {
            mLoginPanel.setVisibility(View.VISIBLE);
            mUserPanel.setVisibility(View.GONE);
        }
    }


    /**
     * mDrawerLayout is set only by setup, so before that call this and the two methods below are
     * no-ops, and isDrawerOpen returns false.
     */
    public void openDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.openDrawer(mFragmentContainerView);
        }
    }

    public void closeDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
    }

    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }


    public void toggleDrawer() {
        if (!isDrawerOpen()) {
            openDrawer();
        } else {
            closeDrawer();
        }
    }

    /**
     * fragmentId is looked up in the activity and used as the drawer view for open, close and
     * isDrawerOpen. The toggle refreshes the activity's options menu each time the drawer finishes
     * opening or closing.
     */
    public void setup(int fragmentId, DrawerLayout drawerLayout) {
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;

        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // When the fragment is no longer added, getActivity can return null, so the menu
                // refresh is skipped.
                if (!isAdded()) {
                    return;
                }

                getActivity().supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) {
                    return;
                }
                getActivity().supportInvalidateOptionsMenu();
            }
        };

        mDrawerLayout.addDrawerListener(mDrawerToggle);

        // syncState runs from the message queue after the current work finishes, so the toggle
        // indicator matches the drawer's settled open or closed state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
    }


    @Override
    public void onItemClicked(NavigationItem item) {
        closeDrawer();
        if (mCallbacks != null) {
            mCallbacks.onNavigationDrawerItemSelected(item.getTextResId());
        }

    }

    /**
     * resourceTitle is the chosen item's text resource id, for example the id of the main-page
     * string for the first entry.
     */
    public interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int resourceTitle);
    }
}
