/*
 * Hosts DirChooserFragment and returns the chosen folder to the activity that started it for a
 * result. The activity implements DirChooserCallbacks. onDirectorySelected finishes with RESULT_OK
 * and the path in the selected_dir extra, while onCancel and the toolbar's up arrow finish with
 * RESULT_CANCELED.
 */
package com.elrevex.dfi.dirchooser;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import com.elrevex.dfi.R;
import com.talrotra.activity.BaseActivity;
import com.talrotra.ui.material.IconState;
import com.talrotra.ui.material.MenuIconDrawable;
import com.talrotra.ui.material.Stroke;

public class DirChooserActivity extends BaseActivity implements DirChooserCallbacks{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dir_chooser);
        setToolbar(R.id.app_toolbar);
        setupToolbar();
        // Skipped when there is saved state, so the fragment is not added a second time on
        // recreation.
        if (savedInstanceState == null) {
            showChooserFragment();
        }
        doNothing();
    }

    private void doNothing(){}

    private void setupToolbar(){
        g().c(false);
        g().b(true);
        g().a(true);

        /** Navigation icon shown as an arrow */
        MenuIconDrawable drawerArrow = new MenuIconDrawable(this, Color.WHITE, Stroke.THIN);
        drawerArrow.setIconState(IconState.ARROW, true);
        toolbar.setNavigationIcon(drawerArrow);
    }

    private void showChooserFragment(){
        f().a().a(R.id.fragment_dir_chooser_content, new DirChooserFragment()).a();
    }

    /*
    * ActionBar item click
    * */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Leaving through the up arrow counts as a cancel, so the caller keeps its current
            // path.
            setResult(RESULT_CANCELED);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onDirectorySelected(String directory) {
        Intent data = new Intent();
        // This key must match the one SettingActivity reads in onActivityResult.
        data.putExtra("selected_dir", directory);
        setResult(RESULT_OK, data);
        finish();
    }


}
