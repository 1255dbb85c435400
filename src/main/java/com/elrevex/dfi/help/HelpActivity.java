/*
 * Help screen that first places HelpHomeFragment in the activity_help_content container. It shows
 * the overview, FAQ, contact or about fragment in that container when the matching HelpCallbacks
 * method is called. Only the topic methods pass the name "Help" in their chain; showHelpHome does
 * not. The toolbar's up arrow either calls f().c() or closes the activity, depending on f().e().
 */
package com.elrevex.dfi.help;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import com.elrevex.dfi.R;
import com.elrevex.dfi.help.fragment.HelpAboutFragment;
import com.elrevex.dfi.help.fragment.HelpCallbacks;
import com.elrevex.dfi.help.fragment.HelpContactFragment;
import com.elrevex.dfi.help.fragment.HelpFaqFragment;
import com.elrevex.dfi.help.fragment.HelpHomeFragment;
import com.elrevex.dfi.help.fragment.HelpOverviewFragment;
import com.talrotra.activity.BaseActivity;
import com.talrotra.ui.material.IconState;
import com.talrotra.ui.material.MenuIconDrawable;
import com.talrotra.ui.material.Stroke;

public class HelpActivity extends BaseActivity implements HelpCallbacks{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        setToolbar(R.id.app_toolbar);
        setupToolbar();
        // Home is added only on a fresh start, not when the activity is recreated with saved
        // state.
        if (savedInstanceState == null) {
            showHelpHome();
        }
    }

    private void showHelpHome(){
        f().a().a(R.id.activity_help_content ,new HelpHomeFragment()).a();
    }

    /*
    * ActionBar item click
    * */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // When f().e() is above zero, the click is handled by f().c() and true is returned, so
            // super is skipped. At zero the activity finishes and super still runs.
            if (f().e() > 0) {
                f().c();
                return true;
            } else {
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar(){
        g().c(false);
        g().b(true);
        g().a(true);

        /** Navigation icon shown as an arrow */
        MenuIconDrawable drawerArrow = new MenuIconDrawable(this, Color.WHITE, Stroke.THIN);
        drawerArrow.setIconState(IconState.ARROW, true);
        toolbar.setNavigationIcon(drawerArrow);
    }

    @Override
    public void showOverviewTopic() {
        // Each topic method builds the same chain with only the fragment class changed, so the
        // four stay interchangeable.
        f().a().b(R.id.activity_help_content, new HelpOverviewFragment()).a("Help").a();
    }

    @Override
    public void showFaqTopic() {
        f().a().b(R.id.activity_help_content, new HelpFaqFragment()).a("Help").a();
    }

    @Override
    public void showContactTopic() {
        f().a().b(R.id.activity_help_content, new HelpContactFragment()).a("Help").a();
    }

    @Override
    public void showAboutTopic() {
        f().a().b(R.id.activity_help_content, new HelpAboutFragment()).a("Help").a();

    }
}
