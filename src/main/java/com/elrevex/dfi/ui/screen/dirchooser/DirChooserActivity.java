/*
 * Hosts DirChooserFragment and stores the directory it returns. onCreate reads the preference key
 * from the intent and adds the fragment only when WRITE_EXTERNAL_STORAGE is granted. A later grant
 * under request code 10 adds it and posts storagePermissionGrant on EventBus; a denial shows a
 * toast and closes the activity. A selection is saved under the key and announced with updateDir;
 * cancel and the toolbar menu just finish.
 */
package com.elrevex.dfi.ui.screen.dirchooser;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.widget.AppToolbar;
import com.elrevex.dfi.ui.widget.ToastView;
import com.elrevex.dfi.util.EventCenter;
import com.elrevex.dfi.util.PermissionUtil;
import com.elrevex.dfi.util.pref.PreferencesManager;
import com.talrotra.activity.IronActivity;

import org.greenrobot.eventbus.EventBus;

public class DirChooserActivity extends IronActivity implements DirChooserFragment.OnPathSelect, AppToolbar.OnMenuClickListener {

    public static final String RESULT_SELECTED_DIR = "selected_dir";

    public static final int RESULT_CODE_DIR_SELECTED = 1;

    public static final String KEY_PREF = "KEY_PREF";

    private static final int PPERMISSION_REQUEST_CODE  = 10;


    /**
     * Preference key under which onSelect saves the chosen path. It stays null when the launching
     * intent carries no KEY_PREF extra.
     */
    private String mKey;

    private void initPermission() {

    }

    private void getExtera(){
        if (getIntent() != null && getIntent().getExtras() != null){
            // getExtras is called again rather than cached; both calls read the same intent.
            mKey = getIntent().getExtras().getString(KEY_PREF);
        }
    }

    private void initView() {

    }

    private void populateLayout(){
        DirChooserFragment fragment = new DirChooserFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The container lives in activity_dir_chooser, so setContentView must run before this.
        transaction.add(R.id.fragment_dir_chooser_content,fragment);
        transaction.commit();
    }

    private void setupActionbar(int toolbarId){
        AppToolbar toolbar = findViewByIdAndCast(toolbarId);
        toolbar.setMenuClickListener(this);
        toolbar.setTitle(R.string.text_dir_chooser_title);
    }

    @Override
    public void OnMenuClicked() {
        finish();
    }

    public boolean checkStoragePermission(){
        int checkCallPhonePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return (checkCallPhonePermission == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dir_chooser);
        setupActionbar(R.id.actionbar);
        getExtera();
        initView();
        if (checkStoragePermission()){
            // Only on a fresh start. After recreation the fragment manager restores the fragment
            // added earlier, and adding it again would stack a second copy.
            if (savedInstanceState == null)
                populateLayout();
        }else {
            initPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 10 is handled here; all other codes go to the superclass.
        if (requestCode == PPERMISSION_REQUEST_CODE){
            if (PermissionUtil.verifyPermissions(grantResults)){
                populateLayout();
                // Tells other EventBus subscribers that storage access is now available.
                EventBus.getDefault().post(new EventCenter(EventCenter.storagePermissionGrant));
            }else {
                ToastView.makeText(mContext, R.string.toast_permission_denied, Toast.LENGTH_LONG).show();
                finish();
            }
        }else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSelect(String path) {
        // The fragment always sends the path with a trailing slash. The path is saved under mKey
        // before updateDir is posted, so subscribers that reread the preference see the new value.
        PreferencesManager.putString(mKey,path);
        EventBus.getDefault().post(new EventCenter(EventCenter.updateDir));
        finish();
    }
}
