/*
 * Declares the actions a downloaded-file row offers, each taking the file itself: show, view,
 * share, send to Instagram, and confirm and delete.
 */
package com.elrevex.dfi.ui.screen.downloadlist.view;

import com.elrevex.dfi.base.IronBaseView;

import java.io.File;

public interface FileHolderView extends IronBaseView {

    void onDeleteFile(File file);

    void showImage(File file);

    void sendFile(File file);

    void sendFileToInstagram(File file);

    void showDeleteDialog(File file);

    void showVideo(File file);

    void startViewIntent(File fileModel);
}
