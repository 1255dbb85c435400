package com.elrevex.dfi.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads a thumbnail of a local image file off the main thread into an ImageView. Only the latest
 * request for a view is shown, so a recycled row never gets an older file's thumbnail.
 */
public class ImageThumbDownloader {

    public enum Mode {
        /** the view keeps its current drawable until the thumbnail is ready, instead of being cleared */
        NO_DOWNLOADED_DRAWABLE
    }

    private final Map<ImageView, String> mRequests = new WeakHashMap<>();
    private Mode mMode;

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void download(String path, ImageView imageView, int width, int height) {
        if (mMode != Mode.NO_DOWNLOADED_DRAWABLE) imageView.setImageDrawable(null);
        mRequests.put(imageView, path);
        final WeakReference<ImageView> viewRef = new WeakReference<>(imageView);
        AppExecutors.getInstance().diskIO().execute(() -> {
            final Bitmap bitmap = decode(path, width, height);
            AppExecutors.getInstance().mainThread().execute(() -> {
                ImageView view = viewRef.get();
                if (view != null && bitmap != null && path.equals(mRequests.get(view))) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    /**
     * Runs on the disk thread. Decodes at the largest power-of-two reduction that still covers
     * width x height; null if the file is not an image.
     */
    protected Bitmap decode(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
