/*
 * Shows a dialog for an available app update and acts on the user's choice according to the item's
 * link type. It can open the market page, open the item's link in a viewer, or download an APK
 * into the external cache and launch the installer. A forced update makes the dialog
 * non-cancelable, shows the force notice, and keeps the dialog open after the market actions and
 * after a failed download. The constructor sets the content view, then initView looks up the
 * views, then populate fills them from the update item.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.api.DownloadListener;
import com.elrevex.dfi.data.api.UpdateApi;
import com.elrevex.dfi.data.api.model.UpdateInfo;
import com.elrevex.dfi.ui.widget.ToastView;
import com.elrevex.dfi.util.StringUtil;
import com.talrotra.util.IronMarketUtil;

import java.io.File;

public class UpdateAppDialog extends BaseDialog implements View.OnClickListener {
    
    public TextView mTitle;
    public TextView mDesc;
    public Button mCancel;
    public Button mUpdate;
    public TextView mForceText;
    public ProgressBar mProgress;

    public final UpdateInfo mUpdateInfo;
    public UpdateListener mUpdateListener;
    
    public interface UpdateListener {
        void onUpdate();

        void onCancel();
    }
    
    public UpdateAppDialog(Context context, UpdateInfo updateInfo) {
        super(context);

        mUpdateInfo = updateInfo;

        // Forced updates block dismissal by back key or outside touch, so the user can only leave
        // through the buttons or the update itself.
        if (updateInfo.getItem().getForceUpdate())
            setCancelable(false);

        // The layout must be set before initView, because the view lookups search this content.
        setContentView(R.layout.dialog_update_app);

        initView();
        populate();
    }

    private void initView() {
        mTitle = findViewByIdAndCast(R.id.dialog_update_title);
        mDesc = findViewByIdAndCast(R.id.dialog_update_desc);
        mCancel = findViewById(R.id.dialog_update_cancel);
        mUpdate = findViewById(R.id.dialog_update_update);
        mForceText = findViewByIdAndCast(R.id.dialog_update_force);
        mProgress = findViewByIdAndCast(R.id.dialog_update_progress_bar);

        mCancel.setOnClickListener(this);
        mUpdate.setOnClickListener(this);
    }
    
    private void populate() {
        final UpdateInfo.AppItem item = mUpdateInfo.getItem();
        // A null or empty title or description leaves the layout's default text in place.
        if (!StringUtil.isNullOrEmpty(item.getTitle()))
            mTitle.setText(item.getTitle());

        if (!StringUtil.isNullOrEmpty(item.getDesc()))
            mDesc.setText(item.getDesc());

        if (item.getForceUpdate())
            mForceText.setVisibility(View.VISIBLE);
        else
            mForceText.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_update_cancel:
                // Cancel does not dismiss the dialog itself; it only tells the listener, and does
                // nothing if no listener was set.
                if (mUpdateListener != null)
                    mUpdateListener.onCancel();
                break;
            case R.id.dialog_update_update:
                final UpdateInfo.AppItem item = mUpdateInfo.getItem();
                // A link type not matched below does nothing, and the dialog stays as it is.
                switch (item.getLinkType()) {
                    case MARKET:
                        // show market page
                        IronMarketUtil.showMarketPage(mContext);
                        // A forced update stays on screen after the market page opens, so the user
                        // returns to it.
                        if (!item.getForceUpdate())
                            dismiss();
                        break;
                    case MARKET_LINK:
                        // show store link
                        showMarketLink();
                        if (!item.getForceUpdate())
                            dismiss();
                        break;
                    case DOWNLOAD_LINK:
                        // download for update
                        if (!StringUtil.isNullOrEmpty(mUpdateInfo.getItem().getLink()))
                            downloadFileAndInstall();
                        else {
                            // no link, fall back to the market page
                            IronMarketUtil.showMarketPage(mContext);
                            if (!item.getForceUpdate())
                                dismiss();
                        }
                        break;
                }

                break;
        }
    }

    /**
     * Opens the item's link with ACTION_VIEW, so any app that handles that URI may take it.
     */
    private void showMarketLink() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(mUpdateInfo.getItem().getLink()));
        mContext.startActivity(intent);
    }

    private void downloadFileAndInstall() {
        // Uses one fixed file name, and an existing file is deleted first so an earlier APK is not
        // reused.
        final String path = mContext.getExternalCacheDir() + "/update.apk";
        final File file = new File(path);
        if (file.exists())
            file.delete();

        DownloadListener dataListener = new DownloadListener() {
            @Override
            public void onSuccess(File file) {
                mProgress.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(mContext, "com.elrevex.dfi.provider", file);
                    Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    install.setData(contentUri);
                    install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    mContext.startActivity(install);
                } else {
                    // Before Android 7 the plain file URI works; the APK MIME type selects the
                    // package installer.
                    Uri apkUri = Uri.fromFile(file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onProgress(int progress) {
                mProgress.setProgress(progress);
            }

            @Override
            public void onFailed() {
                // A non-forced dialog closes on failure; a forced one stays open, so Update can be
                // pressed again.
                if (!mUpdateInfo.getItem().getForceUpdate())
                    dismiss();
                mProgress.setVisibility(View.GONE);
            }

            @Override
            public void onStartDownload() {
                mProgress.setVisibility(View.VISIBLE);
                
                ToastView.makeText(mContext, R.string.text_download_update, Toast.LENGTH_LONG).show();
            }
        };

        // The destination must be the same path cleared above, because onSuccess installs whatever
        // file the downloader returns.
        UpdateApi.getInstance().downloadFile(mUpdateInfo.getItem().getLink(), path, dataListener);
    }

    /**
     * Optional; without a listener, Cancel has no visible effect.
     */
    public void setUpdateListener(UpdateListener updateListener) {
        this.mUpdateListener = updateListener;
    }
}
