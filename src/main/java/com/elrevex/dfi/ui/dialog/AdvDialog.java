/*
 * Dialog that shows one ad item and acts on its install button. SetModel fills the title panel,
 * description, download text, icon and banner, and hides each view whose value is empty. It must
 * run before the button is tapped, because onClick reads the stored item. A tap is logged to
 * Answers, then by link type downloads and installs an APK, launches the app or opens a store
 * page, or launches the app or opens the link. The close view only dismisses the dialog.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.api.DownloadListener;
import com.elrevex.dfi.data.api.UpdateApi;
import com.elrevex.dfi.data.api.model.DialogAdvItem;
import com.elrevex.dfi.ui.widget.ToastView;
import com.elrevex.dfi.util.PackageUtil;
import com.elrevex.dfi.util.StringUtil;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.squareup.picasso.Picasso;

import java.io.File;

public class AdvDialog extends BaseDialog implements View.OnClickListener {

	public TextView mTitle;
	public TextView mDesc;
	public ImageView mIcon;
	public ImageView mBanner;
	public Button mInstallButton;
	public ProgressBar mProgress;
	public View mClose;
	public TextView mDownloadText;
	public RelativeLayout mTitlePanel;
	/**
	 * Set by SetModel and read by every click path; the click handlers assume it is not null.
	 */
	public DialogAdvItem mAdvItem;

	@Override
	public void onClick(View view) {
		// An item without a link does nothing on tap and logs no event, whatever its link type,
		// even a market intent, which otherwise uses only the package name.
		if (StringUtil.isNullOrEmpty(mAdvItem.getLink()))
			return;
		// The event is logged before the action runs, so a tap counts even if the launch that
		// follows does nothing.
		Answers.getInstance().logCustom(new CustomEvent("Dialog Adv Clicked")
				.putCustomAttribute("Media Link", mAdvItem.getLink()));
		// A link type with no case here leaves the tap with only the logged event.
		switch (mAdvItem.getLinkType()) {
			case DOWNLOAD_LINK:
				downloadFileAndInstall();
				break;
			case MARKET_INTENT:
				showMarketPage(mContext, mAdvItem.getPackageName());
				break;
			case MARKET_LINK:
				showMarketLink();
				break;
		}
	}

	/**
	 * If the package is installed, its launch intent is started. Otherwise a store details URI for
	 * the package is sent to one specific store app, and a missing app's ActivityNotFoundException
	 * is swallowed, so the tap then does nothing. onClick passes the item's own package name, so
	 * the null check and the lookup use the same value.
	 */
	public void showMarketPage(Context context, String packageName) {
		if (mAdvItem.getPackageName() != null && PackageUtil.isPackageInstalled(mContext, packageName)) {
			Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
			// getLaunchIntentForPackage returns null for a package with no launchable activity;
			// nothing is started then.
			if (intent != null)
				mContext.startActivity(intent);
		} else {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("bazaar://details?id=" + packageName));
			intent.setPackage("com.farsitel.bazaar");
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException ignored) {
			}
		}
	}

	/**
	 * Prefers launching an installed app; otherwise the ad link is opened with ACTION_VIEW and the
	 * system picks a handler.
	 */
	private void showMarketLink() {
		if (mAdvItem.getPackageName() != null) {
			String packageName = mAdvItem.getPackageName();
			if (PackageUtil.isPackageInstalled(mContext, packageName)) {
				Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
				if (intent != null) {
					mContext.startActivity(intent);
				}
				// Returns even when no launch intent exists, so an installed app without a
				// launcher never falls through to opening the link.
				return;
			}
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(mAdvItem.getLink()));
		mContext.startActivity(intent);
	}

	public AdvDialog(Context context) {
		super(context);
		// The layout must be set before initView, because the views are looked up in it.
		setContentView(R.layout.dialog_adv);
		initView();
	}

	private void initView() {
		mClose = findViewById(R.id.dialog_adv_close);
		mTitle = findViewById(R.id.dialog_adv_title);
		mDesc = findViewByIdAndCast(R.id.dialog_adv_desc);
		mIcon = findViewByIdAndCast(R.id.dialog_adv_icon);
		mBanner = findViewByIdAndCast(R.id.dialog_adv_banner);
		mDownloadText = findViewByIdAndCast(R.id.dialog_adv_download_text);
		mInstallButton = findViewByIdAndCast(R.id.dialog_adv_install);
		mProgress = findViewByIdAndCast(R.id.dialog_adv_progress_bar);
		mTitlePanel = findViewByIdAndCast(R.id.dialog_adv_title_panel);
		mClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		// The install button routes to this dialog's onClick; the close view's listener above only
		// dismisses.
		mInstallButton.setOnClickListener(this);
	}

	/**
	 * The title panel hides only when both the title and the icon URL are empty. Example: an empty
	 * title with an icon URL keeps the panel visible, showing just the icon.
	 */
	public void SetModel(DialogAdvItem advItem) {
		mAdvItem = advItem;
		if (StringUtil.isNullOrEmpty(advItem.getTitle()) && StringUtil.isNullOrEmpty(advItem.getIconUrl()))
			mTitlePanel.setVisibility(View.GONE);
		else
			mTitlePanel.setVisibility(View.VISIBLE);
		if (StringUtil.isNullOrEmpty(advItem.getTitle()))
			mTitle.setVisibility(View.GONE);
		else {
			mTitle.setVisibility(View.VISIBLE);
			mTitle.setText(advItem.getTitle());
		}

		if (StringUtil.isNullOrEmpty(advItem.getDesc()))
			mDesc.setVisibility(View.GONE);
		else {
			mDesc.setVisibility(View.VISIBLE);
			mDesc.setText(advItem.getDesc());
		}
		// With no download text the view keeps its current text, which is the layout default or
		// the previous item's text if SetModel runs again on the same dialog.
		if (!StringUtil.isNullOrEmpty(advItem.getDownloadText()))
			mDownloadText.setText(advItem.getDownloadText());
		// Picasso loads both images asynchronously, so the views may fill in after the dialog is
		// shown.
		Picasso picasso = Picasso.get();
		if (StringUtil.isNullOrEmpty(advItem.getIconUrl()))
			mIcon.setVisibility(View.GONE);
		else {
			mIcon.setVisibility(View.VISIBLE);
			picasso.load(advItem.getIconUrl())
					.into(mIcon);
		}
		if (StringUtil.isNullOrEmpty(advItem.getBannerUrl()))
			mBanner.setVisibility(View.GONE);
		else {
			mBanner.setVisibility(View.VISIBLE);
			picasso.load(advItem.getBannerUrl())
					.into(mBanner);
		}
	}
	private void downloadFileAndInstall(){
		// If the external cache directory is D, the APK is written to D/adv_app.apk. Any existing
		// file there is deleted first, so each download starts from a fresh file.
		String fileName = "/adv_app.apk";
		String localPath = mContext.getExternalCacheDir() + fileName;
		File f = new File(localPath);
		if (f.exists())
			f.delete();
		UpdateApi updateApi = UpdateApi.getInstance();
		// Uses UpdateApi's download, which behaves the same as DialogAdvApi's.
		updateApi.downloadFile(mAdvItem.getLink(), localPath, new DownloadListener() {

			@Override
			public void onStartDownload() {
				// The progress bar appears at start and onProgress sets it to the reported
				// percentage.
				mProgress.setVisibility(View.VISIBLE);
				ToastView.makeText(mContext, R.string.text_download_adv_start, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onProgress(int processPercentage) {
				mProgress.setProgress(processPercentage);
			}

			@Override
			public void onFailed() {
				// A failed download closes the dialog, hides the bar and shows a failure toast.
				dismiss();
				mProgress.setVisibility(View.GONE);
				ToastView.makeText(mContext, R.string.text_download_adv_failed, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(File file) {
				mProgress.setVisibility(View.GONE);
				// before API 24 a file:// URI works; newer versions need a FileProvider content URI
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
					// The installer runs as another app, so the file is made world-readable for it
					// to read through the file URI.
					file.setReadable(true, false);
					Intent intent = new Intent(Intent.ACTION_VIEW);
					// NEW_TASK lets the installer start even when mContext is not an Activity.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
					mContext.startActivity(intent);
				} else {
					// The authority must match a FileProvider declared in the manifest whose paths
					// cover the external cache directory; otherwise getUriForFile throws
					// IllegalArgumentException.
					Uri uri = FileProvider.getUriForFile(mContext, "com.elrevex.dfi.provider", file);
					Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
					intent.setData(uri);
					// The read grant lets the installer open the content URI; without it the
					// installer cannot read the APK.
					intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					mContext.startActivity(intent);
				}
			}
		});
	}
}
