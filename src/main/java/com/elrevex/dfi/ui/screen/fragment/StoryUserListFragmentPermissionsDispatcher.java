/*
 * Runs the write-storage permission flow for StoryUserListFragment.
 * loadUserTrayWithPermissionCheck calls LoadUserTray at once when the permission is granted,
 * passes a PermissionRequest to the rationale callback when the system says to explain, and
 * otherwise asks the system using REQUEST_LOADUSERTRAY. The fragment forwards
 * onRequestPermissionsResult to dispatchLoadUserTrayPermissionResult, which maps the answer to
 * LoadUserTray, the never-ask-again callback or the denied callback.
 */
package com.elrevex.dfi.ui.screen.fragment;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class StoryUserListFragmentPermissionsDispatcher {
  private static final int REQUEST_LOADUSERTRAY = 6;

  private static final String[] PERMISSION_LOADUSERTRAY = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private StoryUserListFragmentPermissionsDispatcher() {
  }

  public static void loadUserTrayWithPermissionCheck(@NonNull StoryUserListFragment target) {
    // requireActivity throws if the fragment is not attached, so this must run while it is.
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_LOADUSERTRAY)) {
      target.LoadUserTray();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOADUSERTRAY)) {
        target.showRationaleForWriteStorage(new StoryUserListFragmentLoadUserTrayPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_LOADUSERTRAY, REQUEST_LOADUSERTRAY);
      }
    }
  }

  public static String[] getLoadUserTrayPermissions() {
    return PERMISSION_LOADUSERTRAY;
  }

  /**
   * Result codes other than REQUEST_LOADUSERTRAY are ignored. A denial for which the system no
   * longer offers a rationale is treated as never-ask-again.
   */
  public static void dispatchLoadUserTrayPermissionResult(@NonNull StoryUserListFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_LOADUSERTRAY:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.LoadUserTray();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOADUSERTRAY)) {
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

  /**
   * Holds the fragment weakly so a pending dialog does not keep it alive; both methods do nothing
   * once it has been collected.
   */
  public static final class StoryUserListFragmentLoadUserTrayPermissionRequest implements PermissionRequest {
    private final WeakReference<StoryUserListFragment> weakTarget;

    private StoryUserListFragmentLoadUserTrayPermissionRequest(@NonNull StoryUserListFragment target) {
      this.weakTarget = new WeakReference<StoryUserListFragment>(target);
    }

    @Override
    public void proceed() {
      StoryUserListFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(getLoadUserTrayPermissions(), REQUEST_LOADUSERTRAY);
    }

    @Override
    public void cancel() {
      StoryUserListFragment target = weakTarget.get();
      if (target == null) return;
      target.onWriteStorageDenied();
    }
  }
}
