package com.elrevex.dfi.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

/**
 * Like ImageThumbDownloader, but the thumbnail is a frame of a local video file.
 */
public class VideoThumbDownloader extends ImageThumbDownloader {

    public void download(String path, ImageView imageView) {
        download(path, imageView, 0, 0);
    }

    /**
     * The size is not used: the frame comes at the video's own size. Null if the file cannot be
     * read as a video, e.g. one still being written.
     */
    @Override
    protected Bitmap decode(String path, int width, int height) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
