/*
 * Creates an image file from bytes, creates an empty file, or deletes a file, each gated by
 * Operations.checkFolder on the target directory. A check result of 2 calls shouldshowSAF and
 * stops; 0 or 1 runs the FileUtil call and reports success or hasError; any other result returns
 * without a callback. A null listener leaves outcomes unreported.
 */
package com.elrevex.dfi.util.storage;

import android.content.Context;

import com.elrevex.dfi.ui.screen.dirchooser.Operations;
import com.elrevex.dfi.ui.screen.dirchooser.util.FileUtil;

import java.io.File;
import java.io.IOException;

public class StorageOperations {
    /**
     * At most one callback fires per call, and none when checkFolder returns anything but 0, 1 or
     * 2.
     */
    public interface Listener {
        void shouldshowSAF();
        void hasError();
        void success();
    }

    public static void mkImageFile(Context context, String path, String fileName, byte[] array, Listener l) {
        File dir = new File(path);
        int folderCheck = Operations.checkFolder(context, dir);
        if (folderCheck == 2) {
            if (l != null) {
                l.shouldshowSAF();
            }
            return;
        } else if (folderCheck == 1 || folderCheck == 0) {
            // Success depends only on FileUtil's boolean result.
            boolean res = FileUtil.mkImageFile(new File(path, fileName), array, context);
            if (res) {
                if (l != null) {
                    l.success();
                }
            } else if (l != null) {
                l.hasError();
            }
        }
    }
    
    public static void mkfile(Context context, String path, String fileName, Listener l) {
        File dir = new File(path);
        int folderCheck = Operations.checkFolder(context, dir);
        if (folderCheck == 2) {
            if (l != null) {
                l.shouldshowSAF();
            }
            return;
        } else if (folderCheck == 1 || folderCheck == 0) {
            // Only IOException maps to hasError; other exceptions reach the caller.
            try {
                FileUtil.mkfile(new File(path, fileName), context);
                if (l != null) {
                    l.success();
                }
            } catch (IOException e) {
                if (l != null) {
                    l.hasError();
                }
            }
        }
    }

    public static void rmImageFile(Context ctx, String absolutePath, Listener l) {
        File file = new File(absolutePath);
        // The check runs on the parent directory, not on the file itself.
        File dir = file.getParentFile();
    
        int check = Operations.checkFolder(ctx, dir);
        if (check == 2) {
            if (l != null) {
                l.shouldshowSAF();
            }
            return;
        } else if (check == 1 || check == 0)
    
            if (FileUtil.deleteFile(file, ctx)) {
                if (l != null) {
                    l.success();
                }
            } else if (l != null)
                l.hasError();
    }

}
