package com.talrotra.notification;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.f.a.b.g_2;
import com.google.gson.Gson;
import com.talrotra.base.BaseActivity;
import com.talrotra.notification.model.NotificationPayload;
import com.talrotra.ui.htmltextview.HtmlImageGetter;
import com.talrotra.ui.htmltextview.HtmlTextView;
import com.onesignal.bp;
import com.onesignal.bq;

public class FullNotificationActivity extends BaseActivity implements View.OnClickListener {
    private NotificationPayload payload;

    private RelativeLayout rootLayout;
    private ImageView bigPictureView;
    private ImageView pictureView;
    private ImageView closeButton;
    private TextView titleView;
    private HtmlTextView bodyView;
    private HtmlTextView downloadTextView;
    private FloatingActionButton fabButton;
    private View footerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bq.layout_notification_full);

        readPayload();
        findViews();
        bindContent();
    }

    private void bindContent() {
        if (!NotificationUtils.isEmpty(payload.getContent().getBigPictureUrl())) {
            g_2.a().a(payload.getContent().getBigPictureUrl(), bigPictureView);
        }

        if (!NotificationUtils.isEmpty(payload.getContent().getPictureUrl())) {
            g_2.a().a(payload.getContent().getPictureUrl(), pictureView);
        }

        if (!NotificationUtils.isEmpty(payload.getContent().getTitle())) {
            titleView.setText(payload.getContent().getTitle());
        }

        if (!NotificationUtils.isEmpty(payload.getContent().getSummary())) {
            bodyView.a(payload.getContent().getSummary(), new HtmlImageGetter());
        } else {
            bodyView.a(payload.getContent().getBody(), new HtmlImageGetter());
        }

        if (!NotificationUtils.isEmpty(payload.getContent().getDownloadText())) {
            downloadTextView.setText(payload.getContent().getDownloadText());
        }

        if (!NotificationUtils.isEmpty(payload.getContent().getCloseColor())) {
            final int closeColor = Color.parseColor(payload.getContent().getCloseColor());
            closeButton.setColorFilter(closeColor);
            downloadTextView.setTextColor(closeColor);
        }

        if (!NotificationUtils.isEmpty(payload.getContent().getBackgroundColor())) {
            final int backgroundColour = Color.parseColor(payload.getContent().getBackgroundColor());
            bigPictureView.setBackgroundColor(backgroundColour);
            footerView.setBackgroundColor(backgroundColour);
            fabButton.setBackgroundColor(backgroundColour);
        }

        if (!NotificationUtils.isEmpty(payload.getContent().getButtonColor())) {
            final int buttonColour = Color.parseColor(payload.getContent().getButtonColor());
            fabButton.setBackgroundTintList(ColorStateList.valueOf(buttonColour));
        }
    }

    public static void start(final Context context, final String json) {
        final Intent intent = new Intent(context, FullNotificationActivity.class);

        final Bundle bundle = new Bundle();
        bundle.putString("KEY_JSON", json);

        intent.putExtras(bundle);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        context.startActivity(intent);
    }

    private void readPayload() {
        final String json = getIntent().getExtras().getString("KEY_JSON");
        payload = new Gson().fromJson(json, NotificationPayload.class);
    }

    private void findViews() {
        rootLayout = (RelativeLayout)findViewById(bp.layout_notification_full_rl_bg);
        bigPictureView = (ImageView)findViewById(bp.layout_notification_full_imageview_big_picture);
        pictureView = (ImageView)findViewById(bp.layout_notification_full_imageview_picture);
        closeButton = (ImageView)findViewById(bp.layout_notification_full_imageview_close);
        titleView = (TextView)findViewById(bp.layout_notification_full_textview_title);
        bodyView = (HtmlTextView)findViewById(bp.layout_notification_full_textview_text);
        footerView = (View)findViewById(bp.layout_notification_full_footer);
        downloadTextView = (HtmlTextView)findViewById(bp.layout_notification_full_textview_download_text);
        fabButton = (FloatingActionButton)findViewById(bp.layout_notification_full_fab);

        closeButton.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == bp.layout_notification_full_imageview_close) {
            finish();
        } else {
            performAction();
        }
    }

    private void performAction() {
        NotificationUtils.dispatch(this, payload.getRefreshTargets());
        final Intent targetIntent = NotificationUtils.buildIntent(payload.getContent().getTargetUrl(), payload.getContent().getTargetPackage(), payload.getContent().getTargetExtra());
        NotificationUtils.dispatch(this, targetIntent);
    }
}
