package com.elrevex.dfi.util;

/**
 * Splits a file path into directory, name and extension. For example "/a/b/c.jpg" gives full
 * path "/a/b/", name "c.jpg", base name "c" and extension "jpg".
 */
public class FilenameUtils {

    private static int indexOfLastSeparator(String path) {
        return Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
    }

    public static String getFullPath(String path) {
        return path.substring(0, indexOfLastSeparator(path) + 1);
    }

    public static String getName(String path) {
        return path.substring(indexOfLastSeparator(path) + 1);
    }

    public static String getBaseName(String path) {
        String name = getName(path);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }

    /**
     * The text after the last dot of the name, or "" when the name has no dot.
     */
    public static String getExtension(String path) {
        String name = getName(path);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }
}
