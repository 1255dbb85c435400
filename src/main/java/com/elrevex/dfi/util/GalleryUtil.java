package com.elrevex.dfi.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Makes a saved file visible in the gallery by handing it to the media scanner.
 */
public class GalleryUtil {

    public static void addImageToGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/jpeg"}, null);
    }

    public static void addVideToGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"video/mp4"}, null);
    }
}
