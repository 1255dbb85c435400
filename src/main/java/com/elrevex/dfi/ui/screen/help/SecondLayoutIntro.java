/*
 * Runs a three-slide introduction and then opens the main screen. Only the done button records in
 * HelpSession that the help has been shown. getStarted also opens the main screen but leaves that
 * flag unchanged, so the help may appear again.
 */
package com.elrevex.dfi.ui.screen.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.screen.main.MainActivity;
import com.elrevex.dfi.util.pref.HelpSession;
import com.talrotra.appintro.AppIntro2;

public class SecondLayoutIntro extends AppIntro2 {

    @Override
    public void init(Bundle savedInstanceState) {
        addSlide(SampleSlide.newInstance(R.layout.fragment_intro_welcome));
        addSlide(SampleSlide.newInstance(R.layout.fragment_intro_active_app));
        addSlide(SampleSlide.newInstance(R.layout.fragment_intro_app_image_download));
    }

    private void loadMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDonePressed() {
        loadMainActivity();
        // The flag is set only after the main screen has been launched.
        HelpSession.getInstance(this).setIsHelpShown(true);
    }

    public void getStarted(View v) {
        loadMainActivity();
    }
}
