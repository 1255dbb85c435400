/*
 * Picks a Downloader implementation by a type string; any unrecognised name falls back to
 * LingFileDownloader.
 */
package com.elrevex.dfi.util.downloader.ex;

public class DownloaderFactory {
    public Downloader getDownloader(String type) {
        // A null type throws NullPointerException from the string switch.
        switch (type) {
            case "Ling":
                return new LingFileDownloader();
            case "RPDownloader":
                return new PRDownloader();
            case "Loopj":
                return new LoopjDownloader();
            default:
                return new LingFileDownloader();
        }
    }
}
