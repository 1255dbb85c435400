/*
 * Comparator that orders MediaFileModel items by the last-modified time of their files, newest
 * first, for sorting lists of media files.
 */
package app.media.sort;

import com.elrevex.dfi.data.model.MediaFileModel;

import java.util.Comparator;

public final class MediaFileNewestFirstComparator implements Comparator {
    public static final MediaFileNewestFirstComparator INSTANCE = new MediaFileNewestFirstComparator();

    @Override
    public final int compare(Object first, Object second) {
        long difference = ((MediaFileModel) first).getFile().lastModified() - ((MediaFileModel) second).getFile().lastModified();
        // Only the sign of the long difference is returned, so no int cast can lose bits. For
        // example, times 200 and 100 give 100, and -1 puts the first item ahead.
        if (difference < 0) {
            return 1;
        }
        return difference == 0 ? 0 : -1;
    }
}
