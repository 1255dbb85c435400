/*
 * Shows the app's settings as rows in a RecyclerView and lets a row choose a folder through
 * DirChooserActivity. onCreate restores pendingKey, then builds the adapter before
 * setupPreferences clears and refills it. setupPreferences runs again from onEventMainThread when
 * a PreferenceEvent reports that settings changed or were reset, so the rows are rebuilt from the
 * current ConnectionUtils values. Each click reported to onPreferenceClicked goes to
 * pickDirectory, which stores the row's key and starts the chooser. onActivityResult then writes
 * the returned path under that key and tells the adapter to refresh.
 */
package com.elrevex.dfi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.elrevex.dfi.R;
import com.elrevex.dfi.adapter.preference.Preference;
import com.elrevex.dfi.adapter.preference.PreferenceAdapter;
import com.elrevex.dfi.adapter.preference.PreferenceClickListener;
import com.elrevex.dfi.adapter.preference.PreferenceType;
import com.elrevex.dfi.dirchooser.DirChooserActivity;
import com.elrevex.dfi.helper.PreferenceEvent;
import com.elrevex.dfi.settings.ConnectionUtils;
import com.elrevex.dfi.settings.PreferenceStore;
import com.elrevex.dfi.ui.decoration.DividerItemDecoration;
import com.talrotra.activity.BaseActivity;
import com.talrotra.log.Logger;
import com.talrotra.ui.material.IconState;
import com.talrotra.ui.material.MenuIconDrawable;
import com.talrotra.ui.material.Stroke;

import a.a.a.c;

public class SettingActivity extends BaseActivity implements PreferenceClickListener{

    private RecyclerView recyclerView;
    private PreferenceAdapter adapter;
    private int mode = 1;
    private Preference pendingPreference;
    /**
     * Key of the row whose chooser is open. It is kept across recreation under STATE_PENDING_KEY
     * so the result can still be stored under the right key.
     */
    private String pendingKey;
    private static final String STATE_PENDING_KEY = "pending_preference_key";


    /**
     * Request code that onActivityResult matches to pick out the chooser's result from any other.
     */
    private static final int REQUEST_SELECT_DIRECTORY = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null){
            // Restored before the layout is built, so a result that arrives after the activity was
            // recreated still finds the key that pickDirectory set.
            pendingKey = savedInstanceState.getString(STATE_PENDING_KEY);
        }
        setContentView(R.layout.activity_setting);
        setToolbar(R.id.app_toolbar);
        setupToolbar();
        // The adapter must exist before setupPreferences, which clears it and adds rows to it.
        setupRecyclerView();
        setupPreferences();
        c.a().a(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the key survives if this activity is destroyed while DirChooserActivity is in
        // front.
        outState.putString(STATE_PENDING_KEY, pendingKey);
    }

    @Override
    protected void onDestroy() {
        c.a().b(this);
        super.onDestroy();
    }

    /**on Event Bus*/
    public void onEventMainThread(PreferenceEvent event){
        // Any other event type is ignored. A change or a reset rebuilds every row from the current
        // values.
        if(event.hasType(PreferenceEvent.PREFERENCES_CHANGED) || event.hasType(PreferenceEvent.PREFERENCES_RESET)){
            setupPreferences();
        }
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

    /**
     * Setup setting and add them to the RecyclerView
    ***/
    private void setupPreferences(){

        // Clearing first keeps repeated calls from the event handler from adding the same rows
        // twice.
        adapter.clearPreferences();

        adapter.addPreference(createSwitchPreference("show_preview", R.string.pref_title_show_preview, R.string.pref_desc_show_preview, ConnectionUtils.showPreview));
        Preference notificationPreference = createSwitchPreference("show_notif", R.string.pref_title_show_notification, R.string.pref_desc_show_notification, ConnectionUtils.showNotification);
        // Only the two notification rows get a PreferenceEvent, each with its own type. The other
        // switch rows are built without one.
        notificationPreference.setEvent(new PreferenceEvent().setType(PreferenceEvent.SHOW_NOTIFICATION));
        adapter.addPreference(notificationPreference);
        adapter.addPreference(createSwitchPreference("app_run_auto", R.string.pref_title_app_run_alwayes, R.string.pref_desc_app_run_alwayes, ConnectionUtils.appRunAuto));
        Preference advanceNotificationPreference = createSwitchPreference("show_addvance", R.string.pref_title_show_advance_notification, R.string.pref_desc_show_advance_notification, ConnectionUtils.showAdvance);
        advanceNotificationPreference.setEvent(new PreferenceEvent().setType(PreferenceEvent.SHOW_ADVANCE_NOTIFICATION));
        adapter.addPreference(advanceNotificationPreference);
        adapter.addPreference(createSwitchPreference("start_instagram", R.string.pref_title_start_instagram, R.string.pref_desc_start_instagram, ConnectionUtils.startInstagram));
        // The folder row is a FILE_PICKER with no summary, and its value is the save path read at
        // rebuild time.
        adapter.addPreference(createFilePickerPreference("save_path", R.string.pref_title_save_path, ConnectionUtils.getSavePath()));

        // Set again on every rebuild, after the rows are added.
        adapter.setPreferenceClickListener(this);

    }

    /**
     * Builds a SWITCH row. The title and summary ids are turned into strings through context when
     * the row is built, so the row holds text rather than resource ids.
     */
    public Preference createSwitchPreference(String key, int title, int summery, Boolean value){
        Preference<Boolean> preference = new Preference<>();
        preference.setKey(key);
        preference.setValue(value);
        preference.setTitle(context.getString(title));
        preference.setSummary(context.getString(summery));
        preference.setType(PreferenceType.SWITCH);

        return preference;
    }

    /**
     * Same pattern as createSwitchPreference, but it holds a String value and sets no summary.
     */
    public Preference createFilePickerPreference(String key, int title, String value){
        Preference<String> preference = new Preference<>();
        preference.setKey(key);
        preference.setValue(value);
        preference.setTitle(context.getString(title));
        preference.setType(PreferenceType.FILE_PICKER);

        return preference;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_SELECT_DIRECTORY){
            // A cancelled chooser returns RESULT_CANCELED and leaves the stored path unchanged.
            // The path comes from the selected_dir extra that DirChooserActivity puts on its
            // result.
            if(resultCode == RESULT_OK){
                String path = data.getStringExtra("selected_dir");
                saveSelectedDir(path);
            }
        }
    }

    private void saveSelectedDir(String path){
        Logger.debug("Path: " + path);
        // Written under the key of the row that opened the chooser, which pickDirectory holds in
        // pendingKey.
        PreferenceStore.putString(pendingKey, path);
        // Refreshes the list only after the store has been written.
        adapter.notifyPreferencesChanged();
    }

    public void pickDirectory(Preference preference){
        pendingPreference = preference;
        // The key is kept here for onActivityResult, because the result intent carries only the
        // path.
        pendingKey = preference.getKey();
        Intent dirIntent = new Intent(this, DirChooserActivity.class);
        // The result comes back to onActivityResult with REQUEST_SELECT_DIRECTORY.
        startActivityForResult(dirIntent, REQUEST_SELECT_DIRECTORY);
    }

    /*
    * ActionBar item click
    * */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes the screen. super still runs afterwards.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupRecyclerView() {
        adapter = new PreferenceAdapter(context);
        recyclerView = (RecyclerView) findViewById(R.id.activity_setting_recyclerview);
        // A default LinearLayoutManager lays the rows out as a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.a(new DividerItemDecoration(context, R.drawable.list_item_divider));
    }

    @Override
    public void onPreferenceClicked(Preference preference) {
        // Every row passed here opens the directory chooser, whatever its type.
        pickDirectory(preference);
    }


}
