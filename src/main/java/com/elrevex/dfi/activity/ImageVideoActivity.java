/*
 * Shows a videos page and an images page in a swipeable ViewPager with a tab strip, and closes
 * itself when the toolbar's home arrow is tapped. onCreate sets the layout, binds the toolbar,
 * creates the pager adapter and tab strip, then adds both pages and opens the last one.
 */
package com.elrevex.dfi.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.elrevex.dfi.R;
import com.elrevex.dfi.adapter.MainPagerAdapter;
import com.elrevex.dfi.fragment.ImagesFragment;
import com.elrevex.dfi.fragment.VideosFragment;
import com.elrevex.dfi.widget.StaticPagerSlidingTabStrip;
import com.talrotra.base.ToolbarActivity;
import com.talrotra.ui.material.IconShape;
import com.talrotra.ui.material.MenuIconDrawable;
import com.talrotra.ui.material.StrokeWidth;

public class ImageVideoActivity extends ToolbarActivity {

    private ViewPager viewPager;
    private MainPagerAdapter pagerAdapter;
    private StaticPagerSlidingTabStrip tabStrip;

    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_imagevideo);

        bindToolbar(R.id.app_toolbar);
        setupToolbar();

        // initViews must run before setupPages, because setupPages uses the adapter and tab strip
        // created there.
        initViews();
        setupPages();
    }

    private void setupToolbar() {

        g().c(false);
        g().b(true);
        g().a(true);

        MenuIconDrawable icon = new MenuIconDrawable(
                this, Color.WHITE, StrokeWidth.THIN
        );
        // The white thin-stroke icon is put into its arrow shape before it becomes the navigation
        // icon.
        icon.animateState(IconShape.ARROW, true);
        toolbar.setNavigationIcon(icon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home finishes the activity, but the item still goes to the superclass, so the superclass
        // decides the returned value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void initViews() {

        viewPager = (ViewPager) findViewById(R.id.activity_main_vp_page);
        pagerAdapter = new MainPagerAdapter(this, viewPager);

        tabStrip = (StaticPagerSlidingTabStrip) findViewById(R.id.activity_main_vp_tab);
        tabStrip.setBackgroundResource(R.drawable.tab_background);
    }

    private void setupPages() {

        pagerAdapter.addPage(new VideosFragment(),
                context.getString(R.string.videos),
                context.getString(R.string.analytics_videos)
        );
        pagerAdapter.addPage(new ImagesFragment(),
                context.getString(R.string.images),
                context.getString(R.string.analytics_images)
        );

        // The tab strip is attached only after both pages are added, and the adapter is then told
        // that the page set changed.
        tabStrip.setViewPager(viewPager);
        pagerAdapter.notifyPagesChanged();
        // Opens the highest index: Videos is added first and Images second, so the count is 2 and
        // index 1 is the Images page.
        viewPager.setCurrentItem(pagerAdapter.getPageCount() - 1);
    }
}
