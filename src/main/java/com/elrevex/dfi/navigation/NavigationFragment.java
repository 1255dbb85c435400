/*
 * Drawer menu fragment that lists navigation rows in a RecyclerView and forwards a clicked row's
 * id to its host through NavigationCallbacks. The host is cast in a(Activity) and set back to null
 * in b(), and selectItem checks for null, so clicks after that are dropped. Rows are added when
 * a(LayoutInflater, ...) builds the content view. setUp supplies the drawer and its container
 * view; before setUp, clicks still reach the callbacks but the drawer is not touched.
 */
package com.elrevex.dfi.navigation;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrevex.dfi.R;
import com.talrotra.adapter.OnItemClickListener;
import com.talrotra.fragment.BaseFragment;

public class NavigationFragment extends BaseFragment implements OnItemClickListener<NavigationItem> {

    /**
     * View found by id in setUp and passed to the drawer call in selectItem.
     */
    private View containerView;
    private RecyclerView recyclerView;
    private NavigationAdapter adapter;

    private NavigationCallbacks callbacks;

    /**drawer that hosts this fragment*/
    private DrawerLayout drawerLayout;

    @Override
    public void a(Activity activity) {
        super.a(activity);
        try {
            // A host that does not implement NavigationCallbacks fails here with a
            // ClassCastException, not at the first click.
            callbacks = (NavigationCallbacks) activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void a(Menu menu, MenuInflater menuInflater) {
        super.a(menu, menuInflater);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout must be set before setupRecyclerView, which looks up the list inside it with
        // findView.
        setContentLayout(R.layout.fragmnet_navigation);
        setupRecyclerView();

        return getContentView();

    }

    private void setupRecyclerView(){
        recyclerView = (RecyclerView) findView(R.id.fragment_navigation_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(fragmentContext));
        adapter = new NavigationAdapter(fragmentContext);
        recyclerView.setAdapter(adapter);
        // Rows are added before the listener is set. The adapter exists by this point, so the null
        // check in populateMenu passes.
        populateMenu();
        adapter.setOnItemClickListener(this);
    }

    /** when we click on drawer item*/
    @Override
    public void onItemClick(NavigationItem item) {
        // The row's own id, not its place in the list, goes to selectItem as the position
        // argument.
        selectItem(item.getId());

    }

    @Override
    public void b() {
        super.b();
        // Cleared so selectItem stops forwarding clicks once the host is released.
        callbacks = null;
    }

    public void populateMenu() {
        // Eleven entries are added: a null item first, then ten menu rows. Nothing is added if
        // this is called before the adapter exists.
        if(adapter != null) {
            adapter.addItem((NavigationItem) null);
            adapter.addItem(new NavigationItem(R.string.navigation_item_main_page, R.drawable.navigation_home));
            adapter.addItem(new NavigationItem(R.string.navigation_item_image_video, R.drawable.navigation_image));
            adapter.addItem(new NavigationItem(R.string.navigation_item_profile, R.drawable.navigation_user));
            adapter.addItem(new NavigationItem(R.string.navigation_item_shopping, R.drawable.navigation_shopping));
            adapter.addItem(new NavigationItem(R.string.navigation_item_rate_app, R.drawable.navigation_rate));
            adapter.addItem(new NavigationItem(R.string.navigation_item_send_text, R.drawable.navigation_send_user));
            adapter.addItem(new NavigationItem(R.string.navigation_item_share_app, R.drawable.navigation_share));
            adapter.addItem(new NavigationItem(R.string.navigation_item_help, R.drawable.navigation_help));
            adapter.addItem(new NavigationItem(R.string.navigation_item_setting, R.drawable.navigation_setting));
            adapter.addItem(new NavigationItem(R.string.navigation_item_about_us, R.drawable.navigation_about));
        }

    }

    /** when we click on drawer item*/
    private void selectItem(int position) {
        // drawerLayout stays null until setUp is called. After that, drawerLayout.i(containerView)
        // runs before the host is told.
        if (drawerLayout != null) {
            drawerLayout.i(containerView);
        }

        if (callbacks != null) {
            callbacks.onNavigationItemSelected(position);
        }
    }

    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // Resolves fragmentId through i() and keeps the found view and the drawer for selectItem.
        containerView = i().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
    }
}
