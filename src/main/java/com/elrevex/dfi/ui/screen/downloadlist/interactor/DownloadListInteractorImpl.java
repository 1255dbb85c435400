package com.elrevex.dfi.ui.screen.downloadlist.interactor;

import com.elrevex.dfi.data.model.MediaFileModel;
import com.elrevex.dfi.util.pref.AppSetting;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.media.sort.MediaFileNewestFirstComparator;

/**
 * Reads the download folder on the calling thread.
 */
public class DownloadListInteractorImpl {

    /**
     * The files (not folders) of AppSetting.getDefaultPath(), newest first; empty when the folder
     * cannot be listed.
     */
    public static ArrayList<MediaFileModel> getFileList() {
        ArrayList<MediaFileModel> fileList = new ArrayList<>();
        File[] files = new File(AppSetting.getDefaultPath()).listFiles();
        if (files == null) return fileList;
        for (File file : files) {
            if (file.isFile()) fileList.add(new MediaFileModel(file));
        }
        Collections.sort(fileList, MediaFileNewestFirstComparator.INSTANCE);
        return fileList;
    }
}
