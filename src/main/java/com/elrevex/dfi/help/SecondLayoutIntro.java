/*
 * Intro slideshow of five layout slides, each wrapped in an IntroSlideFragment and added in the
 * order listed. Finishing the intro opens MainActivity and marks the intro completed in
 * IntroPreferences. The getStarted handler opens MainActivity without setting that flag.
 */
package com.elrevex.dfi.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elrevex.dfi.R;
import com.elrevex.dfi.activity.MainActivity;
import com.elrevex.dfi.help.intro.IntroBaseActivity;
import com.elrevex.dfi.helper.prefs.IntroPreferences;

public class SecondLayoutIntro extends IntroBaseActivity {

    @Override
    public void onCreateSlides(Bundle savedInstanceState) {

        addSlide(IntroSlideFragment.newInstance(R.layout.fragment_intro_welcome));
        addSlide(IntroSlideFragment.newInstance(R.layout.fragment_intro_active_app));
        addSlide(IntroSlideFragment.newInstance(R.layout.fragment_intro_purchase));
        addSlide(IntroSlideFragment.newInstance(R.layout.fragment_intro_download_profile));
        addSlide(IntroSlideFragment.newInstance(R.layout.fragment_intro_app_setting));
    }

    private void launchMainActivity(){
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    @Override
    public void onIntroFinished() {
        launchMainActivity();
        // Only this path records completion; getStarted does not.
        IntroPreferences.getInstance(this).setIntroCompleted(true);
    }

    /**
     * Takes a View so it fits the onClick-handler signature. The view is not used.
     */
    public void getStarted(View view){
        launchMainActivity();
    }
}
