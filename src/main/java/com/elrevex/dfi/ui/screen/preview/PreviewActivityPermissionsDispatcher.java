/*
 * Runs PreviewActivity.showMediaInfo only once WRITE_EXTERNAL_STORAGE is held.
 * showMediaInfoWithPermissionCheck runs it at once when granted, hands a PermissionRequest to the
 * rationale handler when the system asks for an explanation, and otherwise asks the system
 * directly. The activity forwards the answer to handleShowMediaInfoPermissionResult, which runs
 * the method or routes to the denied or never-ask-again handler.
 */
package com.elrevex.dfi.ui.screen.preview;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class PreviewActivityPermissionsDispatcher {
  /**
   * The same code is used by both the request and the result check; results carrying any other
   * code are ignored.
   */
  private static final int REQUEST_SHOWMEDIAINFO = 4;

  private static final String[] PERMISSION_SHOWMEDIAINFO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private PreviewActivityPermissionsDispatcher() {
  }

  public static String[] getShowMediaInfoPermissions() {
    return PERMISSION_SHOWMEDIAINFO;
  }

  public static void showMediaInfoWithPermissionCheck(@NonNull PreviewActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWMEDIAINFO)) {
      target.showMediaInfo();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWMEDIAINFO)) {
        target.showRationaleForWriteStorage(new PreviewActivityShowMediaInfoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWMEDIAINFO, REQUEST_SHOWMEDIAINFO);
      }
    }
  }

  public static void handleShowMediaInfoPermissionResult(@NonNull PreviewActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWMEDIAINFO:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showMediaInfo();
        } else {
          // After a refusal, a false rationale flag means the user chose not to be asked again, so
          // the settings route is taken instead of the plain denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWMEDIAINFO)) {
            target.onWriteStorageNeverAskAgain();
          } else {
            target.onWriteStorageDenied();
          }
        }
        break;
      default:
        break;
    }
  }

  public static final class PreviewActivityShowMediaInfoPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending request does not keep a closed activity alive; proceed and cancel
     * do nothing once the activity is gone.
     */
    private final WeakReference<PreviewActivity> weakTarget;

    private PreviewActivityShowMediaInfoPermissionRequest(@NonNull PreviewActivity target) {
      this.weakTarget = new WeakReference<PreviewActivity>(target);
    }

    @Override
    public void proceed() {
      PreviewActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PreviewActivityPermissionsDispatcher.getShowMediaInfoPermissions(), REQUEST_SHOWMEDIAINFO);
    }

    @Override
    public void cancel() {
      PreviewActivity target = weakTarget.get();
      if (target == null) return;
      target.onWriteStorageDenied();
    }
  }
}
