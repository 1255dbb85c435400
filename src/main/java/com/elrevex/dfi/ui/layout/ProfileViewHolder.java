/*
 * Binds one saved user profile to a list row: the profile picture from its local file, the
 * username, the bio with copy and share buttons, and a delete button. The holder is its own click
 * listener for every control and reads the bound UserInfo from the clicked view's tag, choosing
 * the action by view id. An outside download process reports progress through startDownload,
 * progressDownload, successDownload and errorDownload, and success rebinds the picture once a
 * local file exists. Deleting hides the entry from the downloaded list, removes its file, rebinds
 * the row when removal reports back, and notifies OnDeleteItem.
 */
package com.elrevex.dfi.ui.layout;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.database.model.UserInfo;
import com.elrevex.dfi.ui.dialog.AppAlertDialog;
import com.elrevex.dfi.ui.listener.adapter.OnDeleteItem;
import com.elrevex.dfi.ui.widget.ToastView;
import com.elrevex.dfi.util.ImageThumbDownloader;
import com.elrevex.dfi.util.IntentUtil;
import com.elrevex.dfi.util.clipboard.ClipboardUtil;
import com.elrevex.dfi.util.storage.StorageOperations;
import com.talrotra.adapter.IronRecycleViewHolder;
import com.rey.material.widget.ProgressView;
import com.talrotra.util.IronLog;

import java.io.File;

public class ProfileViewHolder extends IronRecycleViewHolder<UserInfo> implements View.OnClickListener{

    /**
     * One downloader per holder, set to the same mode in both constructors so every row loads
     * thumbnails the same way.
     */
    private final ImageThumbDownloader mImageThumb = new ImageThumbDownloader();
    private ImageView mImageView;
    private TextView mName;
    private TextView mText;
    private View mShare;
    private ProgressView mProgress;
    private OnDeleteItem<UserInfo> mOnDeleteItem;
    private View mDelete;
    private View mCopy;

    public ProfileViewHolder(Context context, int layoutid) {
        super(context, layoutid);
        mImageThumb.setMode(ImageThumbDownloader.Mode.NO_DOWNLOADED_DRAWABLE);
    }

    public ProfileViewHolder(Context context, View itemView) {
        super(context, itemView);
        mImageThumb.setMode(ImageThumbDownloader.Mode.NO_DOWNLOADED_DRAWABLE);
    }

    /**
     * Clears the picture without a local file path, so the picture is not clickable until a file exists.
     * The thumbnail is requested at 200x200 and raised above its siblings.
     */
    public void fillImage(int position, UserInfo info) {
        if (info.getLocation() != null) {
            IronLog.i("User Profile: " + info.getLocation());
            mImageThumb.download(info.getLocation(), mImageView, 200, 200);
            mImageView.bringToFront();
            mImageView.setOnClickListener(this);
            mImageView.setTag(info);
        } else {
            mImageView.setImageDrawable(null);
            mImageView.setOnClickListener(null);
            mImageView.setClickable(false);
            mImageView.setTag(null);
        }
    }

    @Override
    public void initView() {
        mImageView = (ImageView) findViewById(R.id.list_item_profile_imageview);
        mProgress = (ProgressView) findViewById(R.id.list_item_profile_imageview_loading);
        mName = (TextView) findViewById(R.id.list_item_profile_name);
        mText = (TextView) findViewById(R.id.list_item_profile_text);
        mShare = findViewById(R.id.list_item_profile_share);
        mCopy = findViewById(R.id.list_item_profile_copy_text);
        mDelete = findViewById(R.id.list_item_profile_delete);
    }


    public void setOnDeleteItem(OnDeleteItem<UserInfo> onDelete){
        mOnDeleteItem = onDelete;
    }

    @Override
    public void fill(int position, final UserInfo info) {
        fillImage(position, info);
        // The name is only set when present; a null username leaves the text already in the view.
        if(info.getUsername() != null) {
            mName.setText(info.getUsername());
        }
        // A missing bio hides the bio text together with its copy and share buttons, since both
        // act on the bio.
        if(info.getBio() != null){
            mText.setText(info.getBio());
            mText.setVisibility(View.VISIBLE);
            mCopy.setVisibility(View.VISIBLE);
            mShare.setVisibility(View.VISIBLE);
        }else{
            mText.setVisibility(View.GONE);
            mCopy.setVisibility(View.GONE);
            mShare.setVisibility(View.GONE);
        }
        // The picture gets its own listener and tag in fillImage; these five controls get theirs
        // here.
        setOnClickListenerFroView(mName, info);
        setOnClickListenerFroView(mText, info);
        setOnClickListenerFroView(mShare, info);
        setOnClickListenerFroView(mDelete, info);
        setOnClickListenerFroView(mCopy, info);
    }

    private void setOnClickListenerFroView(View view, UserInfo info){
        view.setTag(info);
        view.setOnClickListener(this);
    }


    private void sendFile(File file) {
        IntentUtil.startIntentShare(mContext, file, "");
    }

    public void startDownload(UserInfo pDownloadRequest) {
        // Progress restarts from 0 and the indicator is made visible before spinning.
        mProgress.setVisibility(View.VISIBLE);
        mProgress.setProgress(0.0f);
        mProgress.start();
    }

    public void progressDownload(UserInfo pDownloadRequest) {
        // Progress arrives as a 0-100 value and the view takes a fraction, e.g. 45 becomes 0.45.
        float precent = (float) pDownloadRequest.getProgress() / 100.0f;
        IronLog.i("precent: " + precent);
        mProgress.setProgress(precent);
    }

    public void successDownload(UserInfo pDownloadRequest) {
        mProgress.stop();
        mProgress.setVisibility(View.GONE);
        // Rebinding through fillImage makes the picture clickable now that the item has a local
        // location; the position argument is unused there.
        fillImage(0, pDownloadRequest);
    }

    public void errorDownload(UserInfo pDownloadRequest) {
        mProgress.setVisibility(View.GONE);
        mProgress.stop();
    }

    @Override
    public void onClick(View view) {
        // Every view wired by this holder carries its UserInfo as its tag, set in fill or
        // fillImage.
        UserInfo info = (UserInfo) view.getTag();
        switch (view.getId()){
            case R.id.list_item_profile_copy_text:
                if(info.getBio() != null) {
                    ClipboardUtil.getInctance(mContext).setText(info.getBio());
                    ToastView.makeText(mContext, R.string.toast_text_copy, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.list_item_profile_delete:
                showDeleteDialog(info);
                break;
            case R.id.list_item_profile_imageview:
                // The location and the file on disk are both checked, since a stored path may
                // point to a file that was later removed.
                if (info.getLocation() == null) {
                    ToastView.makeText(mContext, R.string.toast_file_not_found, Toast.LENGTH_LONG).show();
                    return;
                }
                File file = new File(info.getLocation());
                if (!file.exists()) {
                    ToastView.makeText(mContext, R.string.toast_file_not_found, Toast.LENGTH_LONG).show();
                    return;
                }
                // Opens the file in an external viewer picked by the system.
                IntentUtil.startIntentView(mContext, new File(info.getLocation()));
                break;
            case R.id.list_item_profile_name:
                showUserProfileInstagram(info);
                break;
            case R.id.list_item_profile_share:
                // Sharing runs the same two checks as opening: a stored path and an existing file.
                if (info.getLocation() == null) {
                    ToastView.makeText(mContext, R.string.toast_file_not_found, Toast.LENGTH_LONG).show();
                    return;
                }
                File mFile = new File(info.getLocation());
                if (!mFile.exists()) {
                    ToastView.makeText(mContext, R.string.toast_file_not_found, Toast.LENGTH_LONG).show();
                    return;
                }
                sendFile(mFile);
                break;
            // Tapping the bio text copies it, like the copy button.
            case R.id.list_item_profile_text:
                if(info.getBio() != null) {
                    ClipboardUtil.getInctance(mContext).setText(info.getBio());
                    ToastView.makeText(mContext, R.string.toast_text_copy, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void showDeleteDialog(final UserInfo info){
        AppAlertDialog dialog = new AppAlertDialog(mContext);
        dialog.setTitle(R.string.text_delete);
        dialog.setText(R.string.text_dialog_delete_file_question);
        dialog.setConfirmText(R.string.text_confirm);
        dialog.setCancelText(R.string.text_cancel);
        dialog.setDialogDismissListener(new AppAlertDialog.OnDialogDismissListener() {
            @Override
            public void onDissmis(AppAlertDialog.DismissType type) {
                if(type.equals(AppAlertDialog.DismissType.CONFIRM)) {
                    deleteUserDataData(info);
                }
            }
        });
        dialog.show();
    }

    private void deleteUserDataData(final UserInfo info){
       // The entry is hidden from the downloaded list before the file is touched, and the listener
       // below is called without waiting for file removal.
       info.hideFromDownloadedList(mContext);
        if(info.getLocation() != null) {
            // Success and error both rebind the row so it matches the state after removal; the
            // storage-access callback does nothing here.
            StorageOperations.rmImageFile(mContext, info.getLocation(), new StorageOperations.Listener() {
                @Override
                public void hasError() {
                    fill(0, info);
                }

                @Override
                public void shouldshowSAF() {

                }

                @Override
                public void success() {
                    fill(0, info);
                }
            });
        }
        if(mOnDeleteItem != null){
            mOnDeleteItem.onDelete(info);
        }
    }

  private void showUserProfileInstagram(UserInfo info){
      PackageManager packageManager = mContext.getPackageManager();
      // If the package named here has no launch intent, the method returns and nothing opens.
      Intent intent = packageManager.getLaunchIntentForPackage("com.instagram.android");
      if(intent == null){
          return;
      }
      // The launch intent gets a profile address built from the username.
      String url = "http://instagram.com/_u/" + info.getUsername();
      intent.setData(Uri.parse(url));

      // If nothing can handle that address, the plain profile address is used instead, with the
      // same launch intent.
      if (intent.resolveActivity(packageManager) == null) {
          intent.setData(Uri.parse("http://instagram.com/" + info.getUsername() + "/"));
      }
      mContext.startActivity(intent);
  }
}
