/*
 * Routes the fragment's need for write-storage permission to one of its annotated handlers.
 * populateWithPermissionCheck calls populate() at once if the permission is held, hands a request
 * object to the rationale handler if the system asks for one, and otherwise issues a system
 * request under code REQUEST_POPULATE. handlePopulatePermissionResult finishes that request,
 * telling a permanent denial apart from a plain one by whether a rationale would still be shown.
 */
package com.elrevex.dfi.ui.screen.mediaview;

import android.Manifest;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class MediaListFragmentPermissionsDispatcher {
    private static final int REQUEST_POPULATE = 3;

    private static final String[] PERMISSION_POPULATE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private MediaListFragmentPermissionsDispatcher() {
    }

    public static String[] getPermissionPopulate() {
        return PERMISSION_POPULATE;
    }

    public static void populateWithPermissionCheck(@NonNull MediaListFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_POPULATE)) {
            target.populate();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_POPULATE)) {
            target.showRationaleForWriteStorage(new MediaListFragmentPopulatePermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_POPULATE, REQUEST_POPULATE);
        }
    }

    public static void handlePopulatePermissionResult(@NonNull MediaListFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_POPULATE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.populate();
                } else {
                    // After a denial the system stops asking for a rationale only when the user
                    // chose not to be asked again, so false here means a permanent denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_POPULATE)) {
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

    public static final class MediaListFragmentPopulatePermissionRequest implements PermissionRequest {

        /**
         * Weak so a pending rationale dialog does not keep the fragment alive; once it has been
         * collected, proceed and cancel do nothing.
         */
        private final WeakReference<MediaListFragment> weakTarget;

        private MediaListFragmentPopulatePermissionRequest(@NonNull MediaListFragment target) {
            this.weakTarget = new WeakReference<MediaListFragment>(target);
        }

        @Override
        public void proceed() {
            MediaListFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(MediaListFragmentPermissionsDispatcher.getPermissionPopulate(), REQUEST_POPULATE);
        }

        @Override
        public void cancel() {
            MediaListFragment target = weakTarget.get();
            if (target == null) return;
            target.onWriteStorageDenied();
        }
    }
}
