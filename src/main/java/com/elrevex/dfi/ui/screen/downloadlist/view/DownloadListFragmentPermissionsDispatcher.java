/*
 * Routes the write-storage permission flow for DownloadListFragment.
 * requestPopulatePermissionWithCheck calls populate at once when the permission is held. When
 * Android advises an explanation it hands a pending request to the fragment's rationale method;
 * otherwise it opens the system dialog with request code 0. The system's answer must be forwarded
 * by the fragment to onRequestPermissionsResult, which sorts it into granted, denied or blocked.
 */
package com.elrevex.dfi.ui.screen.downloadlist.view;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class DownloadListFragmentPermissionsDispatcher {
    private static final int REQUEST_POPULATE = 0;

    private static final String[] PERMISSION_POPULATE = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private DownloadListFragmentPermissionsDispatcher() {
    }

    public static void requestPopulatePermissionWithCheck(@NonNull DownloadListFragment target) {
        // requireActivity throws if the fragment is not attached, so this may only be called while
        // it is.
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_POPULATE)) {
            target.populate();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale((Fragment)target, PERMISSION_POPULATE)) {
                target.showRationaleForWriteStorage(new DownloadListFragmentPopulatePermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_POPULATE, REQUEST_POPULATE);
            }
        }
    }

    public static void onRequestPermissionsResult(@NonNull DownloadListFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_POPULATE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.populate();
                } else {
                    // After a denial, the absence of an advised rationale is taken to mean the
                    // user blocked further prompts.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale((Fragment)target, PERMISSION_POPULATE)) {
                        target.onWriteStorageNeverAskAgain();
                    } else {
                        target.onWriteStorageDenied();
                    }
                }
                break;
        }
    }

    /**
     * Holds the fragment weakly so a request left in an open dialog does not keep a destroyed
     * fragment alive; proceed and cancel do nothing once it is gone.
     */
    public static final class DownloadListFragmentPopulatePermissionRequest implements PermissionRequest {
        private final WeakReference<DownloadListFragment> weakTarget;

        private DownloadListFragmentPopulatePermissionRequest(@NonNull DownloadListFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            DownloadListFragment target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_POPULATE, REQUEST_POPULATE);
        }

        @Override
        public void cancel() {
            DownloadListFragment target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.onWriteStorageDenied();
        }
    }
}
