package com.elrevex.dfi.ui.screen.dirchooser;

import android.content.Context;
import android.os.Build;

import com.elrevex.dfi.ui.screen.dirchooser.util.FileUtil;

import java.io.File;

public class Operations {
    /**
     * Returns:<br/>
     * 0 if not accessible or not an existing directory<br/>
     * 1 if writable<br/>
     * 2 if on the external SD card but write access has not been granted<br/>
     */
    public static int checkFolder(final Context context, final File folder) {

        final boolean lollipopOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

        if (lollipopOrLater) {
            if (FileUtil.isOnExtSdCard(folder, context)) {

                if (!folder.exists() || !folder.isDirectory()) {
                    return 0;
                }

                // Result 2 is only reachable here, on Lollipop or later.
                if (!FileUtil.isWritableNormalOrSaf(folder, context)) {
                    return 2;
                }
                return 1;
            }
        } else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT){
            if(FileUtil.isOnExtSdCard(folder, context)){
                return 1;
            }
        }

        // Wrong path or not accessible
        if(!FileUtil.isWritable(new File(folder, "DummyFile"))){
            return 0;
        }

        return 1;
    }
}
