/*
 * Static helpers for external storage. They return the storage root, return the public
 * notifications directory only while storage is mounted, and create a directory that everyone may
 * read and traverse.
 */
package eu.ralravik.RalraVik_cz.utils;

import android.os.Environment;

import androidx.annotation.Nullable;

import java.io.File;

public class FileUtils {

    public static File getFilesRootDirectory() {
        return Environment.getExternalStorageDirectory();
    }

    @Nullable
    public static File getExternalStorageNotificationsDir() {
        // Any state other than mounted, such as unmounted, yields null, so callers must check
        // before using the directory.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
    }

    /**
     * Return values are ignored, so an existing or uncreatable directory still gets its permission
     * calls; ownerOnly false applies read and execute to all users.
     */
    public static void makeDirRXForAll(File dir) {
        dir.mkdirs();
        dir.setReadable(true, false);
        dir.setExecutable(true, false);
    }
}
