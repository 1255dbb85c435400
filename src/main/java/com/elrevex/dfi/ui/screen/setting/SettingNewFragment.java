/*
 * Screen where the user types or pastes a link to open in a preview screen, switches a
 * clipboard-watching background service on or off, and reaches help, settings, sharing and support
 * actions. onCreateView makes the view binding, initViews wires the clicks, and populateData fills
 * the screen. populateData syncs the service button, loads a native ad for non-pro users, fills
 * the address field from a clipboard link and starts a first-run chain of three tap-target
 * prompts. EventBus delivers service, focus, login, purchase and update events, and each handler
 * does nothing once onDestroyView has cleared the binding. isTutorialShown blocks the download and
 * service actions while the prompt chain runs.
 */
package com.elrevex.dfi.ui.screen.setting;

import app.setting.click.SettingAboutListener;
import app.setting.click.SettingHelpDialogListener;
import app.setting.click.SettingMarketAltListener;
import app.setting.click.SettingMarketListener;
import app.setting.click.SettingOpenListListener;
import app.setting.click.SettingShareAppListener;
import app.setting.click.SettingSupportListener;
import app.setting.click.SettingTutorialFourListener;
import app.setting.click.SettingTutorialFiveListener;
import app.setting.click.SettingTutorialOneListener;
import app.setting.click.SettingTutorialSixListener;
import app.setting.click.SettingVideoHelpListener;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adivery.sdk.AdiveryAdListener;
import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.PurchasePref;
import com.elrevex.dfi.data.web.InstaUrl;
import com.elrevex.dfi.databinding.FragmentSettingNewBinding;
import com.elrevex.dfi.service.ClipboardWatcherService;
import com.elrevex.dfi.ui.dialog.HelpSelectDialog;
import com.elrevex.dfi.ui.dialog.ServiceNotWorkInAndroidQDialog;
import com.elrevex.dfi.ui.screen.preview.PreviewActivity;
import com.elrevex.dfi.ui.widget.ToastView;
import com.elrevex.dfi.util.EventCenter;
import com.elrevex.dfi.util.IntentUtil;
import com.elrevex.dfi.util.KeyboardUtil;
import com.elrevex.dfi.util.StringUtil;
import com.elrevex.dfi.util.clipboard.ClipboardUtil;
import com.elrevex.dfi.util.event.EventAppUpdateReady;
import com.elrevex.dfi.util.pref.AppSetting;
import com.elrevex.dfi.util.pref.HelpSession;
import com.talrotra.fragment.IronFragment;
import com.talrotra.ui.showcase.MaterialTapTargetPrompt;
import com.talrotra.util.IronFontFactory;
import com.talrotra.util.IronUnitConvertorUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingNewFragment extends IronFragment {

    private FragmentSettingNewBinding mView;
    /**
     * Set to true when the prompt chain starts. It is cleared when the last prompt hides, or when
     * the chain stops because the view is gone. While it is true, downloadFromText and
     * OnServiceButtonClicked return at once, so taps meant for a prompt don't also start a
     * download or toggle the service.
     */
    public boolean isTutorialShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from onCreate to onDestroy. It outlives the view, so handlers
        // skip their work while no view binding exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Both the service icon and its container send clicks here, so tapping either one gives the
     * same toggle.
     */
    private void OnServiceButtonClicked(View view) {
        if (isTutorialShown) return;
        runOrStopService();
    }

    /**
     * Once the service is started, the host activity is finished only if the setting asks for the
     * Instagram app and openApp reports that it opened it. If opening fails, the user stays on
     * this screen with the service running.
     */
    private void StartAppService() {
        mContext.startService(new Intent(mContext, ClipboardWatcherService.class));
        if (AppSetting.getStartInstagram() && IntentUtil.openApp(mContext, "com.instagram.android")) {
            if (mContext instanceof Activity) ((Activity) mContext).finish();
        }
    }

    /**
     * Picks the link in priority order: typed text first, as entered, then clipboard text, but
     * only when InstaUrl finds an Instagram URL in it. Example: with an empty field and the
     * clipboard holding plain words, neither branch returns, so the empty-link toast shows.
     */
    private void downloadFromText() {
        if (isTutorialShown) return;
        if (!StringUtil.isNullOrEmpty(mView.edtAddress.getText().toString())) {
            downloadImageFromUrl(mView.edtAddress.getText().toString());
            return;
        }
        String clipText = ClipboardUtil.getInctance(mContext).getText();
        if (!StringUtil.isNullOrEmpty(clipText)) {
            InstaUrl instaUrl = InstaUrl.newInstance(clipText);
            if (instaUrl.hasInstaUrl()) {
                downloadImageFromUrl(instaUrl.getUrl());
                return;
            }
        }
        ToastView.makeText(mContext, R.string.toast_link_is_empty, Toast.LENGTH_LONG).show();
    }

    private void downloadImageFromUrl(String url) {
        PreviewActivity.startActivitiy(mContext, url);
    }

    /**
     * Pro users get the ad container hidden here. requsetNativeAdv also skips loading for them, so
     * the container is never shown again for a pro user.
     */
    private void initViews() {
        if (PurchasePref.getInstance(mContext).isPro())
            mView.advContainer.setVisibility(View.GONE);
        mView.btnHelp.setOnClickListener(new SettingHelpDialogListener(SettingNewFragment.this));
        mView.btnSetting.setOnClickListener(new SettingOpenListListener(SettingNewFragment.this));
        mView.btnAboutUs.setOnClickListener(new SettingAboutListener(SettingNewFragment.this));
        mView.btnSend.setOnClickListener(new SettingShareAppListener(SettingNewFragment.this));
        mView.download.setOnClickListener(v -> downloadFromText());
        mView.btnSupport.setOnClickListener(new SettingSupportListener(SettingNewFragment.this));
        mView.btnImgService.setOnClickListener(this::OnServiceButtonClicked);
        mView.serviceContainer.setOnClickListener(this::OnServiceButtonClicked);
        mView.btnHelpVideo.setOnClickListener(new SettingVideoHelpListener(SettingNewFragment.this));
        mView.btnHelpLogin.setOnClickListener(new SettingTutorialFiveListener(SettingNewFragment.this));
        mView.btnHelpDownload.setOnClickListener(new SettingTutorialOneListener(SettingNewFragment.this));
        mView.btnHelpPassword.setOnClickListener(new SettingTutorialSixListener(SettingNewFragment.this));
        mView.btnHelpStory.setOnClickListener(new SettingTutorialFourListener(SettingNewFragment.this));
        // Only the send and next keyboard actions start a download, and they return true to
        // consume the action. Any other action, such as done, returns false so the default
        // handling still runs.
        mView.edtAddress.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NEXT) {
                downloadFromText();
                handled = true;
            }
            return handled;
        });
    }

    /**
     * Replaces the field's text only when the clipboard holds an Instagram link. Otherwise
     * whatever the user typed is kept.
     */
    private void loadDataFromClipboard() {
        if (ClipboardUtil.getInctance(mContext).hasText()) {
            InstaUrl instaUrl = InstaUrl.newInstance(ClipboardUtil.getInctance(mContext).getText());
            if (instaUrl.hasInstaUrl()) {
                mView.edtAddress.setText(instaUrl.getUrl());
            }
        }
    }

    /**
     * Runs at view creation and again on service, focus, login and user-change events, so it must
     * be safe to repeat. Each call requests an ad again and calls showHelp, whose HelpSession and
     * isTutorialShown checks keep the prompts from being shown twice.
     */
    private void populateData() {
        mView.btnImgService.setSelected(ClipboardWatcherService.isServiceRunning());
        requsetNativeAdv();
        loadDataFromClipboard();
        KeyboardUtil.hide(mContext, mView.edtAddress);
        showHelp();
    }

    /**
     * The container becomes visible only after an ad loads and is hidden on error. The callbacks
     * check mView because they can arrive after the view has been destroyed.
     */
    private void requsetNativeAdv() {
        if (PurchasePref.getInstance(mContext).isPro()) return;
        mView.nativeAdView.setListener(new AdiveryAdListener() {
            @Override
            public void onAdLoaded() {
                if (mView == null) return;
                mView.advContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onError(String s) {
                if (mView == null) return;
                mView.advContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {

            }
        });
        mView.nativeAdView.loadAd();
    }

    /**
     * When stopping, the disabled event is posted before stopService so subscribers can tell a
     * button stop apart from other stops. When starting on Android Q or newer, a warning dialog
     * comes first unless the user turned it off; on older versions the service starts directly.
     */
    private void runOrStopService() {
        if (ClipboardWatcherService.isServiceRunning()) {
            EventBus.getDefault().post(new EventCenter(EventCenter.onServiceDisabledWithButton));
            mContext.stopService(new Intent(mContext, ClipboardWatcherService.class));
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                if (!AppSetting.getDontShowWarningAndroidQ()) {
                    ServiceNotWorkInAndroidQDialog dialog = new ServiceNotWorkInAndroidQDialog(mContext);
                    // Continue starts the service. Show-help opens the help dialog and closes this
                    // one without starting anything.
                    dialog.setServiceDialogListener(new ServiceNotWorkInAndroidQDialog.ServiceDialogListener() {
                        @Override
                        public void onContinue() {
                            dialog.dismiss();
                            StartAppService();
                        }

                        @Override
                        public void showHelp() {
                            new HelpSelectDialog(mContext).show();
                            dialog.dismiss();
                        }
                    });
                    // Cancelling the dialog, for example with back, starts the service just as
                    // continue does.
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            StartAppService();
                        }
                    });
                    dialog.show();
                } else {
                    StartAppService();
                }
            } else
                StartAppService();
        }
    }

    /**
     * HelpSession active means the chain has already finished once, so the prompts show only until
     * the user has completed them. mContext is cast to Activity, so the host context must be an
     * Activity.
     */
    private void showHelp() {
        if (HelpSession.getInstance(mContext).getActive()) return;
        if (isTutorialShown) return;
        isTutorialShown = true;
        new MaterialTapTargetPrompt.Builder(((Activity) mContext))
                .setTarget(mView.download)
                .setPrimaryText(R.string.help_download_inapp_title)
                .setPrimaryTextGravity(Gravity.CENTER)
                .setPrimaryTextTypeface(IronFontFactory.getInstance(mContext).getFont(mContext.getString(R.string.app_font_name_pe)))
                .setPrimaryTextSize(IronUnitConvertorUtil.convertDpToPx(mContext, 16.0f).floatValue())
                .setSecondaryText(R.string.help_download_inapp_text)
                .setSecondaryTextTypeface(IronFontFactory.getInstance(mContext).getFont(mContext.getString(R.string.app_font_name_pe)))
                .setSecondaryTextSize(IronUnitConvertorUtil.convertDpToPx(mContext, 14.0f).floatValue())
                .setOnHidePromptListener(new MaterialTapTargetPrompt.OnHidePromptListener() {
                    // Any dismissal of the first prompt moves on to the next, whether or not the
                    // target was tapped.
                    @Override
                    public void onHidePrompt(MotionEvent event, boolean tappedTarget) {
                        showHelpMenuHelp();
                    }

                    @Override
                    public void onHidePromptComplete() {

                    }
                })
                .show();
    }

    /**
     * If the view was destroyed between prompts, the flag is reset so the download and service
     * actions are not blocked for good. The help is not marked done, so the chain starts again on
     * a later visit.
     */
    private void showHelpMenuHelp() {
        if (mView == null) {
            isTutorialShown = false;
            return;
        }
        new MaterialTapTargetPrompt.Builder(((Activity) mContext))
                .setTarget(mView.btnHelp)
                .setPrimaryText(R.string.help_guid_inapp_title)
                .setPrimaryTextGravity(Gravity.CENTER)
                .setPrimaryTextTypeface(IronFontFactory.getInstance(mContext).getFont(mContext.getString(R.string.app_font_name_pe)))
                .setPrimaryTextSize(IronUnitConvertorUtil.convertDpToPx(mContext, 16.0f).floatValue())
                .setSecondaryText(R.string.help_guid_inapp_text)
                .setSecondaryTextTypeface(IronFontFactory.getInstance(mContext).getFont(mContext.getString(R.string.app_font_name_pe)))
                .setSecondaryTextSize(IronUnitConvertorUtil.convertDpToPx(mContext, 14.0f).floatValue())
                .setOnHidePromptListener(new MaterialTapTargetPrompt.OnHidePromptListener() {
                    @Override
                    public void onHidePrompt(MotionEvent event, boolean tappedTarget) {
                        showSettingHelp();
                    }

                    @Override
                    public void onHidePromptComplete() {

                    }
                })
                .show();

    }

    private void showSettingHelp() {
        if (mView == null) {
            isTutorialShown = false;
            return;
        }
        new MaterialTapTargetPrompt.Builder(((Activity) mContext))
                .setTarget(mView.btnSetting)
                .setPrimaryText(R.string.help_guid_inapp_title)
                .setPrimaryTextGravity(Gravity.CENTER)
                .setPrimaryTextTypeface(IronFontFactory.getInstance(mContext).getFont(mContext.getString(R.string.app_font_name_pe)))
                .setPrimaryTextSize(IronUnitConvertorUtil.convertDpToPx(mContext, 16.0f).floatValue())
                .setSecondaryText(R.string.help_guid_setting_text)
                .setSecondaryTextTypeface(IronFontFactory.getInstance(mContext).getFont(mContext.getString(R.string.app_font_name_pe)))
                .setSecondaryTextSize(IronUnitConvertorUtil.convertDpToPx(mContext, 14.0f).floatValue())
                .setOnHidePromptListener(new MaterialTapTargetPrompt.OnHidePromptListener() {
                    @Override
                    public void onHidePrompt(MotionEvent event, boolean tappedTarget) {
                        // Help is recorded as seen only here, after the third prompt hides, so a
                        // chain that was cut short does not count.
                        HelpSession.getInstance(mContext).setActive(Boolean.TRUE);
                        isTutorialShown = false;
                    }

                    @Override
                    public void onHidePromptComplete() {

                    }
                })
                .show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initViews and populateData run, because both reach into it
        // and the prompts target its views.
        mView = FragmentSettingNewBinding.inflate(getLayoutInflater());
        initViews();
        populateData();
        // An update event posted before this view existed reached the handler while mView was null
        // and was dropped. Fetching the sticky copy here replays it onto the new view.
        EventAppUpdateReady update = EventBus.getDefault().getStickyEvent(EventAppUpdateReady.class);
        if (update != null) onEventMainThread(update);
        return mView.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is what every asynchronous handler checks to skip work after the
        // view is gone.
        mView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the fragment stops getting events only when
        // it is fully destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter event) {
        if (mView == null) return;
        if (event.isEvent(EventCenter.serviceStoped) || event.isEvent(EventCenter.serviceStarted)) {
            populateData();
        }
        if (event.isEvent(EventCenter.onWindowFocus)) {
            populateData();
        }
        if (event.isEvent(EventCenter.loginSuccess) || event.isEvent(EventCenter.userChanged)) {
            populateData();
        }
        if (event.isEvent(EventCenter.purchasePro)) {
            mView.advContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAppUpdateReady event) {
        if (mView == null) return;
        mView.updateContainer.setVisibility(View.VISIBLE);
        mView.btnUpdate.setOnClickListener(new SettingMarketListener(SettingNewFragment.this));
        mView.updateContainer.setOnClickListener(new SettingMarketAltListener(SettingNewFragment.this));
    }
}
