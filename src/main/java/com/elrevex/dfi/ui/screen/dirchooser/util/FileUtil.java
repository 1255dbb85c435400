package com.elrevex.dfi.ui.screen.dirchooser.util;

import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * File operations that also work on an external SD card. Where plain java.io cannot write there,
 * they go through a Storage Access Framework tree whose write access the user granted in the
 * folder chooser.
 */
public class FileUtil {

    public static boolean exists(File file, Context context) {
        return file.exists();
    }

    public static boolean canListFiles(File folder) {
        return folder.canRead() && folder.isDirectory();
    }

    /**
     * Tries to open the file for appending; a file that did not exist before is removed again.
     */
    public static boolean isWritable(File file) {
        boolean existed = file.exists();
        try {
            new FileOutputStream(file, true).close();
        } catch (IOException e) {
            return false;
        }
        boolean result = file.canWrite();
        if (!existed) file.delete();
        return result;
    }

    public static boolean isWritableNormalOrSaf(File folder, Context context) {
        return isWritable(new File(folder, "DummyFile")) || getDocumentUri(folder, context) != null;
    }

    public static boolean isOnExtSdCard(File file, Context context) {
        String root = getExtSdCardFolder(file, context);
        return root != null && !root.equals(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    /**
     * @return the roots of the app's storage volumes, the primary first, then any SD card
     */
    public static String[] getExtSdCardPathsForActivity(Context context) {
        List<String> paths = new ArrayList<>();
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 0; i < dirs.length; i++) {
            if (dirs[i] == null) continue;
            String path = dirs[i].getAbsolutePath();
            int index = path.lastIndexOf("/Android/data");
            if (index > 0) paths.add(path.substring(0, index));
        }
        return paths.toArray(new String[0]);
    }

    /**
     * Keeps the access the folder picker returned after a restart of the app.
     */
    public static void takePersistableUriPermission(Context context, Uri treeUri, Intent data) {
        int flags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        context.getContentResolver().takePersistableUriPermission(treeUri, flags);
    }

    public static boolean mkfile(File file, Context context) throws IOException {
        if (file.exists()) return true;
        getOutputStream(file, context).close();
        return true;
    }

    public static boolean mkImageFile(File file, byte[] data, Context context) {
        try (OutputStream out = getOutputStream(file, context)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean deleteFile(File file, Context context) {
        if (!file.delete()) {
            Uri uri = getDocumentUri(file, context);
            try {
                if (uri != null) DocumentsContract.deleteDocument(context.getContentResolver(), uri);
            } catch (IOException ignored) {
            }
        }
        return !file.exists();
    }

    private static OutputStream getOutputStream(File file, Context context) throws IOException {
        try {
            return new FileOutputStream(file);
        } catch (IOException e) {
            Uri uri = getDocumentUri(file.exists() ? file : file.getParentFile(), context);
            if (uri != null && !file.exists()) {
                uri = DocumentsContract.createDocument(context.getContentResolver(), uri, "application/octet-stream", file.getName());
            }
            if (uri == null) throw e;
            return context.getContentResolver().openOutputStream(uri);
        }
    }

    private static String getExtSdCardFolder(File file, Context context) {
        String path = file.getAbsolutePath();
        for (String root : getExtSdCardPathsForActivity(context)) {
            if (path.equals(root) || path.startsWith(root + "/")) return root;
        }
        return null;
    }

    /**
     * The document of a file on an SD card under a granted writable tree (document ids of
     * external storage are "volume:relative/path"), or null if no such grant covers it.
     */
    private static Uri getDocumentUri(File file, Context context) {
        String root = getExtSdCardFolder(file, context);
        if (root == null) return null;
        String path = file.getAbsolutePath();
        String documentId = new File(root).getName() + ":" + (path.length() > root.length() ? path.substring(root.length() + 1) : "");
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            String treeId = DocumentsContract.getTreeDocumentId(permission.getUri());
            if (permission.isWritePermission() && (documentId.equals(treeId)
                    || documentId.startsWith(treeId.endsWith(":") ? treeId : treeId + "/"))) {
                return DocumentsContract.buildDocumentUriUsingTree(permission.getUri(), documentId);
            }
        }
        return null;
    }
}
