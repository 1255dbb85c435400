/*
 * Lists the profiles loaded from ProfileRepository in a two-column vertical staggered grid, under
 * a toolbar whose back arrow closes the screen. Profiles are loaded once in onCreate, after
 * initViews has created the adapter that receives them.
 */
package com.elrevex.dfi.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.MenuItem;

import com.elrevex.dfi.R;
import com.elrevex.dfi.adapter.ProfileAdapter;
import com.elrevex.dfi.media.data.profile.ProfileRepository;
import com.talrotra.base.ToolbarActivity;
import com.talrotra.ui.material.IconShape;
import com.talrotra.ui.material.MenuIconDrawable;
import com.talrotra.ui.material.StrokeWidth;

public class ProfileActivity extends ToolbarActivity {

    private RecyclerView recyclerView;
    private ProfileAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_profile);
        bindToolbar(R.id.app_toolbar);
        setupToolbar();

        initViews();
        loadProfiles();
    }

    private void setupToolbar() {

        g().c(false);
        g().b(true);
        g().a(true);

        MenuIconDrawable icon = new MenuIconDrawable(
                this, Color.WHITE, StrokeWidth.THIN
        );
        icon.animateState(IconShape.ARROW, true);
        toolbar.setNavigationIcon(icon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home finishes the activity, and the item is still passed to the superclass, which
        // decides the returned value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void loadProfiles() {

        // initViews must run first, since adapter is created there; this list is loaded only once,
        // from onCreate.
        adapter.setItems(ProfileRepository.loadAll(context));
    }

    private void initViews() {

        adapter = new ProfileAdapter(context);

        recyclerView = (RecyclerView) findViewById(R.id.activity_profile_recyclerview);
        // A span count of 2 gives two columns that scroll vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
    }
}
