package com.elrevex.dfi.ui.screen.help.interactive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
            assertEquals(fragments[type], activity.getSupportFragmentManager()
                    .findFragmentById(R.id.activity_tutorial_container).getClass());
        }
    }
}
