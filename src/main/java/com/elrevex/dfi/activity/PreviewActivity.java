/*
 * Takes a media link, either shared as plain text or passed by launch under KEY_URL, loads its
 * media and queues a download. onCreate builds the views, validates the intent and calls
 * handleUrl, which decides whether progress is reported through a NotificationView or inside this
 * screen. MediaLoader then calls back onLoadStarted, onMediaLoaded or onLoadError. onMediaLoaded
 * stores what was loaded and enqueues a DownloadRequest, whose progress, finish and error calls go
 * either to the notification or to this activity. The hasError flag decides whether the single
 * status button retries or cancels.
 */
package com.elrevex.dfi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrevex.dfi.ApplicationController;
import com.elrevex.dfi.R;
import com.elrevex.dfi.adapter.PreviewPresenter;
import com.elrevex.dfi.adapter.callback.MediaCallback;
import com.elrevex.dfi.download.DownloadCallback;
import com.elrevex.dfi.download.DownloadManager;
import com.elrevex.dfi.download.DownloadRequest;
import com.elrevex.dfi.download.DownloadResult;
import com.elrevex.dfi.media.MediaLoadListener;
import com.elrevex.dfi.media.MediaLoader;
import com.elrevex.dfi.media.MediaType;
import com.elrevex.dfi.media.UrlUtils;
import com.elrevex.dfi.media.data.item.MediaData;
import com.elrevex.dfi.media.data.profile.ProfileRepository;
import com.elrevex.dfi.network.ConnectionUtils;
import com.elrevex.dfi.ui.notification.NotificationView;
import com.elrevex.dfi.ui.widget.MessageUtils;
import com.elrevex.dfi.utils.analytics.AnalyticsTracker;
import com.elrevex.dfi.utils.purchase.ProductType;
import com.elrevex.dfi.utils.purchase.PurchaseChecker;
import com.talrotra.base.ContextActivity;
import com.talrotra.ui.material.widget.ProgressView;
import com.talrotra.utils.Logger;
import com.transfer.engine.TransferError;

public class PreviewActivity extends ContextActivity implements
        View.OnClickListener,
        MediaCallback<MediaData>,
        MediaLoadListener,
        DownloadCallback {

    private ScrollView scrollView;
    private NotificationView notification;
    private PreviewPresenter presenter;
    private String url;
    private RelativeLayout findUrlLayout;
    private TextView statusText;
    private ProgressView progressView;
    private Button cancelButton;
    private boolean hasError;
    private boolean cancelled;
    private boolean notifyEnabled;

    /**
     * Builds a VIEW intent that carries the link under KEY_URL, so validateIntent takes its
     * non-share branch. NEW_TASK lets a non-activity context start it, CLEAR_TASK clears the task
     * it lands in, and NO_HISTORY keeps it out of the back stack once the user leaves.
     */
    public static void launch(Context context, String url) {

        Intent intent = new Intent(context, PreviewActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("KEY_URL", url);
        intent.putExtras(bundle);

        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_preview);

        initViews();
        // handleUrl runs only when a usable link was found; otherwise validateIntent has already
        // finished the activity.
        if (parseIntent()) {
            handleUrl();
        }
    }

    private Boolean parseIntent() {

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        return validateIntent(intent, action, type);
    }

    /**
     * Returns true with url set, or shows an incorrect-link message, finishes and returns false.
     * For a SEND intent of type text/plain, the link is extracted from the shared text, so text
     * with words around a link still works. Any other intent must carry KEY_URL in its extras.
     */
    private Boolean validateIntent(Intent intent, String action, String type) {

        if (Intent.ACTION_SEND.equals(action) && type != null &&
                "text/plain".equals(type)) {

            String intentUrl = intent.getStringExtra(Intent.EXTRA_TEXT);
            if (intentUrl != null) {
                url = UrlUtils.extractUrl(intentUrl);
            }
            // Covers two cases: an absent EXTRA_TEXT, which leaves url null, and shared text from
            // which no link could be extracted.
            if (url == null || url.isEmpty()) {
                MessageUtils.make(context, R.string.url_incorrect, Toast.LENGTH_SHORT)
                        .show();
                finish();
                return false;
            }
        } else {
            url = getIntent().getExtras().getString("KEY_URL");
            if (url == null || url.isEmpty()) {
                MessageUtils.make(context, R.string.url_incorrect, Toast.LENGTH_SHORT)
                        .show();
                finish();
                return false;
            }
        }

        return true;
    }

    private void initViews() {

        findUrlLayout = (RelativeLayout) findViewById(R.id.activity_preview_relativelayout_findurl);
        statusText = (TextView) findViewById(R.id.activity_preview_textview_findurl);
        progressView = (ProgressView) findViewById(R.id.activity_preview_progressview_findurl);
        cancelButton = (Button) findViewById(R.id.activity_preview_button_cancel_findurl);

        scrollView = (ScrollView) findViewById(R.id.activity_preview_sv);
        presenter = new PreviewPresenter(context, scrollView);
        presenter.setPreviewMode(true);

        cancelButton.setOnClickListener(this);
        presenter.setCallback((MediaCallback) this);
    }

    /**
     * The loading and error states share the find-url panel, and hasError tells onClick which role
     * the button currently has.
     */
    private void showLoading() {

        scrollView.setVisibility(View.GONE);
        findUrlLayout.setVisibility(View.VISIBLE);
        statusText.setText(context.getText(R.string.text_find_url_waiting));
        statusText.setTextColor(ContextCompat.getColor(context, R.color.color_primary_darker));
        progressView.setVisibility(View.VISIBLE);
        cancelButton.setText(context.getText(R.string.text_cancel));

        hasError = false;
    }

    /**
     * Changes only the status text, its colour, the spinner and the button label, not which panel
     * is visible, so the find-url panel must already be shown.
     */
    private void showError() {

        statusText.setText(context.getText(R.string.text_find_url_error));
        statusText.setTextColor(ContextCompat.getColor(context, R.color.color_error));
        progressView.setVisibility(View.GONE);
        cancelButton.setText(context.getText(R.string.text_retry));

        hasError = true;
    }

    public void showResult() {

        scrollView.setVisibility(View.VISIBLE);
        findUrlLayout.setVisibility(View.GONE);
    }

    public void handleUrl() {

        // A profile link loads only when the Pro or Profile product is purchased; otherwise a
        // locked notification is shown, and either way the activity finishes at once. Other links
        // report through the notification and finish when offline. When connected, they stay open
        // and report in this screen, and the share is tracked with that connected flag.
        MediaType type = UrlUtils.getType(url);
        if (type.equals(MediaType.PROFILE)) {
            if (PurchaseChecker.isPurchased(context, ProductType.Pro)
                    || PurchaseChecker.isPurchased(context, ProductType.Profile)) {
                loadMedia(true);
                finish();
            } else {
                notification = new NotificationView(context);
                notification.showLocked();
                finish();
            }
        } else {
            if (!ConnectionUtils.isConnected()) {
                loadMedia(true);
                AnalyticsTracker.trackShare(url, "Share Intent", false);
                finish();
            } else {
                loadMedia(false);
                AnalyticsTracker.trackShare(url, "Share Intent", true);
            }
        }
    }

    /**
     * notifyEnabled is stored before loading so that every later callback knows where to report,
     * and each load gets a new NotificationView.
     */
    private void loadMedia(boolean notifyEnabled) {

        this.notifyEnabled = notifyEnabled;
        notification = new NotificationView(context);
        MediaLoader.load(context, url, this);
    }

    @Override
    public void onLoadStarted() {

        showLoading();
        if (notifyEnabled) {
            notification.showProgress();
        }
    }

    @Override
    public void onMediaLoaded(MediaData data, ProfileRepository repository) {

        Logger.debug("Media Data Saved");
        showResult();

        // Receiving neither media nor a profile counts as a failure. showLoading brings back the
        // find-url panel that showResult just hid, so the message from showError is visible.
        if (data == null && repository == null) {
            showLoading();
            onLoadError();
        } else {
            if (data != null) {
                data.store(context);
            }

            if (repository != null) {
                repository.store(context);
            }

            // The request carries whichever of media and profile was loaded. Progress goes to the
            // notification when notifyEnabled is set, and to this activity's DownloadCallback
            // methods otherwise.
            downloadRequest = new DownloadRequest();
            downloadRequest.setMedia(data);
            downloadRequest.setProfile(repository);
            if (notifyEnabled) {
                downloadRequest.setCallback(this.notification);
            } else {
                downloadRequest.setCallback(this);
            }
            downloadRequest.setConnectionType(ConnectionUtils.getConnectionType());


            // Only media data is bound to the preview, at position 0.
            if (data != null) {
                presenter.bindMedia(0, data);
            }

            DownloadManager
                    .getInstance(context)
                    .enqueue(downloadRequest.build());
        }
    }

    @Override
    public void onLoadError() {

        showError();
        if (notifyEnabled) {
            notification.showError();
        }
    }

    @Override
    public void onLoadCancelled() {

        presenter.stopProgress();
    }

    @Override
    public void onProgress(int progress) {

        presenter.setProgress(progress);
        Logger.debug("progress: " + progress);
    }

    @Override
    public void onDownloadFinished(DownloadResult result, String error) {

        presenter.stopProgress();
        Logger.debug("download: finished");
        // The output of the finished result is passed to the presenter to be shown as downloaded.
        presenter.showDownloaded(result.getOutput());
    }

    @Override
    public void onPaused() {

    }

    DownloadRequest downloadRequest;

    @Override
    public void onResumed() {

    }

    @Override
    public void onError(TransferError error) {

        presenter.stopProgress();
        // After a transfer error, the presenter's callback is replaced by a MediaErrorHandler that
        // holds this activity.
        presenter.setCallback(new MediaErrorHandler(this));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.activity_preview_button_cancel_findurl: {
                // In the error state the button retries the whole handleUrl path. Otherwise it
                // calls cancelAll on the application's downloader, marks the screen cancelled and
                // closes it.
                if (hasError) {
                    // Retry
                    handleUrl();
                } else {
                    ApplicationController.getInstance().getDownloader().cancelAll();
                    cancelled = true;
                    finish();
                }
                break;
            }
        }
    }

    @Override
    public void onFinished(MediaData data) {

        // The MediaCallback finish signal closes the preview.
        finish();
    }
}
