/*
 * Decides how the profile list gets write-storage access. If the permission is already held, it
 * calls populate directly. If the system wants a rationale, it hands the fragment a request object
 * to resume later; otherwise it asks the system. The reply comes back through
 * handlePopulatePermissionResult, which acts only on the request code used for the ask.
 */
package com.elrevex.dfi.ui.screen.profile;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class ProfileListFragmentPermissionsDispatcher {

    /**
     * Request code that ties requestPermissions calls to their result;
     * handlePopulatePermissionResult ignores any other code.
     */
    private static final int REQUEST_POPULATE = 5;

    private static final String[] PERMISSION_POPULATE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private ProfileListFragmentPermissionsDispatcher() {
    }

    public static void populateWithPermissionCheck(@NonNull ProfileListFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_POPULATE)) {
            target.populate();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_POPULATE)) {
                target.showRationaleForWriteStorage(new ProfileListFragmentPopulatePermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_POPULATE, REQUEST_POPULATE);
            }
        }
    }

    public static void handlePopulatePermissionResult(@NonNull ProfileListFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_POPULATE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.populate();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_POPULATE)){
                    target.onWriteStorageNeverAskAgain();
                } else {
                    target.onWriteStorageDenied();
                }
                break;
            default:
                break;
        }
    }

    public static final class ProfileListFragmentPopulatePermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale dialog does not keep the fragment alive. If the
         * fragment is gone, proceed and cancel do nothing.
         */
        private final WeakReference<ProfileListFragment> weakTarget;

        private ProfileListFragmentPopulatePermissionRequest(@NonNull ProfileListFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            ProfileListFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_POPULATE, REQUEST_POPULATE);
        }

        @Override
        public void cancel() {
            ProfileListFragment target = weakTarget.get();
            if (target == null) return;
            target.onWriteStorageDenied();
        }
    }
}
