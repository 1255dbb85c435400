/*
 * Settings screen that reads stored preferences into its two switches and downloader title, then
 * writes each change straight back through PreferencesManager. Tapping a row flips the stored
 * value and toggles its switch. The switch's own checked listener then writes the same key, so
 * both paths keep the switch and the preference in step. The downloader row opens a selection
 * dialog whose choice updates the title and is saved under app_downloader_v1.
 */
package com.elrevex.dfi.ui.screen.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.dialog.DownloaderSelectionDialog;
import com.elrevex.dfi.ui.widget.AppToolbar;
import com.elrevex.dfi.util.pref.AppSetting;
import com.elrevex.dfi.util.pref.PreferencesManager;
import com.talrotra.activity.IronActivity;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingListActivity extends IronActivity implements AppToolbar.OnMenuClickListener {
	private View mDownloader;
	private View mOpenInstagramContainer;
	private View mRunAtStartup;

	private SwitchButton mOpenInstagramSwitch;
	private SwitchButton mRunAtStartupSwitch;

	private TextView mDownloaderTitle;

	private void ChoseDownloader(View v) {
		DownloaderSelectionDialog dialog = new DownloaderSelectionDialog(mContext);
		// The title is updated before the choice is stored. The stored string is what populateData
		// reads back the next time this screen opens.
		dialog.setListener(s -> {
			UpdateUi(s);
			PreferencesManager.putString("app_downloader_v1", s);
		});

		dialog.show();
	}

	private void OnInstagramChecked(CompoundButton buttonView, boolean isChecked) {
		PreferencesManager.putBoolean("start_instagram", isChecked);
	}

	private void OnPreviewChecked(CompoundButton buttonView, boolean isChecked) {
		PreferencesManager.putBoolean("show_preview_v1", isChecked);
	}

	private void OnRunAtStartupChecked(CompoundButton buttonView, boolean isChecked) {
		PreferencesManager.putBoolean("app_run_auto", isChecked);
	}

	private void OpenInstagramClicked(View v) {
		// Reads the key with no default and negates it. toggle() goes through setChecked, so
		// OnInstagramChecked then stores the switch's new state under the same key.
		boolean checked = !PreferencesManager.getBoolean("start_instagram");
		PreferencesManager.putBoolean("start_instagram", checked);
		mOpenInstagramSwitch.toggle();
	}

	private void RunAtStartup(View v) {
		// Same pattern for app_run_auto: OnRunAtStartupChecked stores the toggled switch state
		// afterwards.
		boolean checked = !PreferencesManager.getBoolean("app_run_auto");
		PreferencesManager.putBoolean("app_run_auto", checked);
		mRunAtStartupSwitch.toggle();
	}

	private void ShowPreview(View v) {
		PreferencesManager.putBoolean("show_preview_v1", !PreferencesManager.getBoolean("show_preview_v1"));
	}

	private void UpdateUi(String newDownloader) {
		// Maps the three known downloader names to fixed titles; any other name leaves the current
		// title unchanged. For example, populateData passes Ling when no choice was stored, which
		// selects the first title.
		if (newDownloader.equals("Ling")) {
			mDownloaderTitle.setText("\u062f\u0627\u0646\u0644\u0648\u062f\u0631 \u06f1");
		}
		if (newDownloader.equals("RPDownloader")) {
			mDownloaderTitle.setText("\u062f\u0627\u0646\u0644\u0648\u062f\u0631 \u06f2");
		}
		if (newDownloader.equals("Loopj")) {
			mDownloaderTitle.setText("\u062f\u0627\u0646\u0644\u0648\u062f\u0631 \u06f3");
		}
	}

	private void initViews() {
		mOpenInstagramContainer = findViewByIdAndCast(R.id.activity_setting_open_instagram);
		mOpenInstagramSwitch = findViewByIdAndCast(R.id.activity_setting_open_instagram_switch);

		mRunAtStartup = findViewByIdAndCast(R.id.activity_setting_run_app_in_startup);
		mRunAtStartupSwitch = findViewByIdAndCast(R.id.activity_setting_run_app_in_startup_switch);

		mDownloader = findViewByIdAndCast(R.id.activity_setting_select_downloader);
		mDownloaderTitle = findViewByIdAndCast(R.id.activity_setting_select_downloader_title);
	}

	private void populateData() {
		// Defaults from AppSetting apply only when the key has never been written.
		mOpenInstagramSwitch.setCheckedImmediately(PreferencesManager.getBoolean("start_instagram", AppSetting.APP_START_INSTAGRAM));
		mRunAtStartupSwitch.setCheckedImmediately(PreferencesManager.getBoolean("app_run_auto", AppSetting.APP_RUN_ON_STARTUP_DEFAULT));

		UpdateUi(PreferencesManager.getString("app_downloader_v1", "Ling"));
	}

	private void setListener() {
		mOpenInstagramContainer.setOnClickListener(this::OpenInstagramClicked);
		mOpenInstagramSwitch.setOnCheckedChangeListener(this::OnInstagramChecked);
		mRunAtStartup.setOnClickListener(this::RunAtStartup);
		mRunAtStartupSwitch.setOnCheckedChangeListener(this::OnRunAtStartupChecked);
		mDownloader.setOnClickListener(this::ChoseDownloader);
	}

	private void setupActionbar() {
		AppToolbar actionBar = findViewByIdAndCast(R.id.actionbar);
		actionBar.setMenuClickListener(this);
		actionBar.setTitle(R.string.text_general_setting);
	}

	@Override
	public void OnMenuClicked() {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_list);

		// Views must be found before the toolbar, listener and data steps use them. Data is loaded
		// last, after the listeners are attached.
		initViews();
		setupActionbar();
		setListener();
		populateData();

	}
}
