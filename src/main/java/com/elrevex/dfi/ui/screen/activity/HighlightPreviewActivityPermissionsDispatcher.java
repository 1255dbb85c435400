/*
 * Gates the activity's two storage-writing actions behind WRITE_EXTERNAL_STORAGE, following the
 * PermissionsDispatcher library's pattern. Each check method runs its action at once if the
 * permission is held. Otherwise it shows the activity's rationale dialog or asks the system with
 * its own request code. handlePermissionResult, called from the activity's
 * onRequestPermissionsResult, matches the code to the action, or to the denied or never-ask-again
 * handler. The share action keeps its boolean argument in a static pending request so it can be
 * replayed after the grant; the download action has no argument and simply calls downloadStory
 * again.
 */
package com.elrevex.dfi.ui.screen.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class HighlightPreviewActivityPermissionsDispatcher {
    /**
     * The two request codes must differ, because handlePermissionResult tells the actions apart
     * only by code.
     */
    private static final int REQUEST_DOWNLOADSTORY = 2;
    private static final String[] PERMISSION_DOWNLOADSTORY = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_DOWNLAODANDSHARE = 1;
    private static final String[] PERMISSION_DOWNLAODANDSHARE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Holds the share request from the time the system is asked until its result arrives. Every
     * code-1 result clears it.
     */
    private static GrantableRequest PENDING_DOWNLAODANDSHARE;

    private HighlightPreviewActivityPermissionsDispatcher() {
    }

    /**
     * The rationale path creates a fresh request object and nothing is stored, because a grant for
     * code 2 calls downloadStory directly.
     */
    public static void downloadStoryWithPermissionCheck(@NonNull HighlightPreviewActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNLOADSTORY)) {
            target.downloadStory();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLOADSTORY)) {
                target.showRationaleForWriteStorage(new HighlightPreviewActivityPermissionsDispatcher.HighlightPreviewActivityDownloadStoryPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADSTORY, REQUEST_DOWNLOADSTORY);
            }
        }
    }

    public static void downlaodAndShareWithPermissionCheck(@NonNull HighlightPreviewActivity target, boolean isShareInsta) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNLAODANDSHARE)) {
            target.downlaodAndShare(isShareInsta);
        } else {
            // The pending request is stored before either branch, so both the rationale dialog and
            // the later result reach the same flag. A second call before the result overwrites the
            // first.
            PENDING_DOWNLAODANDSHARE = new HighlightPreviewActivityPermissionsDispatcher.HighlightPreviewActivityDownlaodAndSharePermissionRequest(target, isShareInsta);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLAODANDSHARE)) {
                target.showRationaleForWriteStorage(PENDING_DOWNLAODANDSHARE);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_DOWNLAODANDSHARE, REQUEST_DOWNLAODANDSHARE);
            }
        }
    }

    /**
     * After a denial, if the system no longer offers a rationale, the denial is treated as
     * never-ask-again. Otherwise it is a plain denial. Unknown codes are ignored.
     */
    public static void handlePermissionResult(@NonNull HighlightPreviewActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DOWNLOADSTORY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.downloadStory();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLOADSTORY)) {
                        target.onWriteStorageNeverAskAgain();
                    } else {
                        target.onWriteStorageDenied();
                    }
                }
                break;
            case REQUEST_DOWNLAODANDSHARE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // The grant replays the stored share with its isShareInsta value. If nothing
                    // is pending, the grant is dropped.
                    if (PENDING_DOWNLAODANDSHARE != null) {
                        PENDING_DOWNLAODANDSHARE.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLAODANDSHARE)) {
                        target.onWriteStorageNeverAskAgain();
                    } else {
                        target.onWriteStorageDenied();
                    }
                }
                PENDING_DOWNLAODANDSHARE = null;
                break;
            default:
                break;
        }
    }

    /**
     * Handed to the rationale dialog for the save action. The weak reference means a held request
     * does not keep a finished activity alive; if the activity is gone, both methods do nothing.
     */
    public final static class HighlightPreviewActivityDownloadStoryPermissionRequest implements PermissionRequest {
        private final WeakReference<HighlightPreviewActivity> weakTarget;

        private HighlightPreviewActivityDownloadStoryPermissionRequest(@NonNull HighlightPreviewActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            HighlightPreviewActivity target = weakTarget.get();
            if (target == null) return;
            // Asks the system again with code 2, so the answer comes back through
            // handlePermissionResult.
            ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADSTORY, REQUEST_DOWNLOADSTORY);
        }

        @Override
        public void cancel() {
            HighlightPreviewActivity target = weakTarget.get();
            if (target == null) return;
            target.onWriteStorageDenied();
        }
    }

    /**
     * Same as the save request, but it also carries isShareInsta and implements grant(). That lets
     * handlePermissionResult rerun the share with the original argument.
     */
    public final static class HighlightPreviewActivityDownlaodAndSharePermissionRequest implements GrantableRequest {
        private final WeakReference<HighlightPreviewActivity> weakTarget;
        private final boolean isShareInsta;

        private HighlightPreviewActivityDownlaodAndSharePermissionRequest(@NonNull HighlightPreviewActivity target, boolean isShareInsta) {
            this.weakTarget = new WeakReference<>(target);
            this.isShareInsta = isShareInsta;
        }

        @Override
        public void proceed() {
            HighlightPreviewActivity target = weakTarget.get();
            if (target == null) return;
            // Asks the system again with code 1. PENDING_DOWNLAODANDSHARE still refers to this
            // object, so the grant can find it.
            ActivityCompat.requestPermissions(target, PERMISSION_DOWNLAODANDSHARE, REQUEST_DOWNLAODANDSHARE);
        }

        @Override
        public void cancel() {
            HighlightPreviewActivity target = weakTarget.get();
            if (target == null) return;
            target.onWriteStorageDenied();
        }

        @Override
        public void grant() {
            HighlightPreviewActivity target = weakTarget.get();
            if (target == null) return;
            target.downlaodAndShare(isShareInsta);
        }
    }
}
