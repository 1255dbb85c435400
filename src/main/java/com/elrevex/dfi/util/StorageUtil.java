/*
 * Wraps java.io file creation, whole-file reads and writes, and StatFs free-space queries on
 * Android's external storage or data directory. createFile goes through makeDir and isExist, so
 * the parent directory is made before the file; the other helpers act on their own. Every
 * free-space method computes available blocks times block size in long arithmetic, and the unit
 * variants then divide that down with integer division.
 */
package com.elrevex.dfi.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageUtil {

    /**
     * Missing parent directories are created too, and the File is returned whether or not mkdirs
     * succeeded.
     */
    public static File createDirectory(String address) {
        File dir = new File(address);
        if (!dir.exists())
            dir.mkdirs();

        return dir;
    }

    public static File createFile(String dirAddress, String fileName) {

        File dir = makeDir(dirAddress);
        File newFile = new File(dir, fileName);
        // An IOException from createNewFile is swallowed, so the caller still receives the File
        // even when it was not created.
        if (!isExist(newFile))
            try {
                newFile.createNewFile();
            } catch (IOException ignore) {
            }

        return newFile;
    }

    /**
     * Unlike createFile, this does not create the parent directory, and any IOException reaches
     * the caller.
     */
    public static File createNewFile(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists())
            file.createNewFile();

        return file;
    }

    public static boolean fileExist(String address) {
        File file = new File(address);
        return file.exists();
    }

    public static long getAvailableSpaceInBytes() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Casting the block size to long before multiplying keeps the product from overflowing int
        // on large volumes.
        return statFs.getAvailableBlocks() * (long) statFs.getBlockSize();
    }

    public static long getAvailableSpaceInGB() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Integer division truncates, so 1.5 GB free reports as 1.
        return statFs.getAvailableBlocks() * (long) statFs.getBlockSize() / (1024 * 1024 * 1024);
    }

    public static long getAvailableSpaceInKB() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return statFs.getAvailableBlocks() * (long) statFs.getBlockSize() / (1024);
    }

    public static long getAvailableSpaceInMB() {
        final long SIZE_KB = 1024L;
        final long SIZE_MB = SIZE_KB * SIZE_KB;
        long availableSpareSize = 0;
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        availableSpareSize = statFs.getAvailableBlocks() * (long) statFs.getBlockSize();
        // With 4096-byte blocks and 1000 free blocks this is 4,096,000 / 1,048,576, which
        // truncates to 3.
        return availableSpareSize / SIZE_MB;
    }

    public static String getFileNameFromUrl(String url) {
        // The result keeps the leading slash, so "a/b/c.mp4" gives "/c.mp4"; with no slash,
        // lastIndexOf returns -1 and substring throws.
        return url.substring(url.lastIndexOf("/"));
    }

    /**
     * Check to see if file is exists
     *
     * @param filePath file to check
     * @return true if the file exists
     */
    public static boolean isExist(File filePath) {
        return filePath.exists();
    }

    /**
     * Check Memory Size available on android Device
     *
     * @param length required size in bytes
     * @param isExternal true to check external storage, false to check the data directory
     * @return true if more than the required size is available
     */
    public static boolean isMemorySizeAvailableAndroid(long length, boolean isExternal) {
        long availableSpaceInBytes = 0;

        if (isExternal) {

            // A StatFs failure on either branch returns false, treating storage that cannot be
            // queried as lacking space.
            try {
                StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                availableSpaceInBytes = (long) statFs.getAvailableBlocks() * statFs.getBlockSize();

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        } else {
            try {
                StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
                availableSpaceInBytes = (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
            }

            catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        }
        // The comparison is strict, so a request for exactly the free byte count returns false.
        return availableSpaceInBytes > length;
    }

    public static File makeDir(String address) {
        File dir = new File(address);
        if (!isExist(dir))
            dir.mkdirs();

        return dir;
    }

    public static String readStringFromFile(File file) throws FileNotFoundException, IOException {

        String word = new String();
        FileInputStream inMessage = new FileInputStream(file);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Bytes are copied one at a time for as long as available() reports more, and the text is
        // then decoded with the platform default charset.
        while (inMessage.available() > 0) {
            bytes.write(inMessage.read());
        }
        inMessage.close();
        word = new String(bytes.toByteArray());

        return word;
    }

    public static void writeByteToFile(byte[] bytes, File file) throws FileNotFoundException, IOException {
        FileOutputStream out = new FileOutputStream(file);
        // The finally block closes the stream even when write or flush throws.
        try {
            out.write(bytes);
            out.flush();
        } finally {
            out.close();
        }
    }

    public static void writeStringToFile(String word, File file) throws FileNotFoundException, IOException {
        // Encoding uses the platform default charset, the same one readStringFromFile decodes
        // with.
        writeByteToFile(word.getBytes(), file);
    }

    /* Checks if external storage is available to at least read */
    public boolean isExternalStorageReadable() {
        // These two checks are instance methods, unlike the rest of the class, so they need a
        // StorageUtil object.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    /* Checks if external storage is available for read and write */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Media mounted read-only counts as readable above but not as writable here.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

}
