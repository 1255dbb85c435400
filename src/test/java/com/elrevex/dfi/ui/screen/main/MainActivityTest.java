package com.elrevex.dfi.ui.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.ui.screen.adapter.TabMainAdapter;
import com.elrevex.dfi.ui.screen.setting.SettingNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensOnHomeTabAndDrawerItemSwitchesPager() {
        InstaApiUserPref.instance = new InstaApiUserPref(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.activity_main_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        assertTrue(((TabMainAdapter) pager.getAdapter()).getItem(3) instanceof SettingNewFragment);

        RecyclerView drawer = main.findViewById(R.id.fragment_navigation_drawer_rv);
        drawer.findViewHolderForAdapterPosition(3).itemView.performClick(); // "story"
        assertEquals(0, pager.getCurrentItem());
        drawer.findViewHolderForAdapterPosition(0).itemView.performClick(); // "main page"
        assertEquals(3, pager.getCurrentItem());
    }
}
