package com.elrevex.dfi.ui.screen.help.interactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.elrevex.dfi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Test
    public void eachTypeOpensItsFragment() {
        Class<?>[] fragments = {SetupTutorialFragment.class, FirstTutorialFragment.class, SecondTutorialFragment.class,
                ThirdTutorialFragment.class, StoryTutorialFragment.class, LoginTutorialFragment.class,
                ForgetPassTutorialFragment.class};
        Activity host = Robolectric.setupActivity(Activity.class);
        for (int type = 0; type < fragments.length; type++) {
            TutorialActivity.ShowTutorial(host, type);
            Intent started = shadowOf(host).getNextStartedActivity();
            TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class, started).setup().get();
            Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.activity_tutorial_container);
            assertEquals(fragments[type], page.getClass());
            ViewGroup root = (ViewGroup) page.getView(); // each step's picture shows something
            for (int i = 0; i < root.getChildCount(); i++) {
                if (root.getChildAt(i) instanceof ImageView) assertNotNull(((ImageView) root.getChildAt(i)).getDrawable());
            }
        }
    }
}
