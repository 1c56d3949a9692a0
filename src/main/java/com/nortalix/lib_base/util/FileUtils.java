/*
 * Locates, lists, checks, deletes and shares the app's files. Folders live under the app's private
 * files directory and are created on demand by getAppPath, which the audio and log helpers reuse.
 * shareFile exposes a file to other apps only as a FileProvider content URI with read permission
 * granted.
 */
package com.nortalix.lib_base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtils {

    /** The files (not folders) directly in dir, by name; empty when dir is missing. */
    public static List<File> getFilesByPath(String dir) {
        List<File> files = new ArrayList<>();
        // listFiles gives null when dir is not a folder or cannot be read, which yields the empty
        // list.
        File[] all = new File(dir).listFiles();
        if (all != null) {
            // File sorts by its path text, so names come out in lexicographic order; folders are
            // filtered out afterwards.
            Arrays.sort(all);
            for (File file : all) {
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    /** The app's folder subDir (under the app's files dir), created if missing. */
    public static String getAppPath(Context context, String subDir) {
        File dir = new File(context.getFilesDir(), subDir);
        // An existing folder is left as is, and the path is returned even when creation fails.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Where the app keeps its recordings. */
    public static String getAudioFilePath(Context context) {
        return getAppPath(context, "audio");
    }

    /** Where SaveLogHelper writes the log files. */
    public static String getLogFilePath(Context context) {
        return getAppPath(context, "log");
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /**
     * Offers the file to other apps through a chooser, as a content URI of the FileProvider
     * "<package>.fileprovider".
     */
    public static void shareFile(Context context, String path) {
        File file = new File(path);
        // Throws IllegalArgumentException when the file lies outside the paths configured for that
        // provider.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(type == null ? "*/*" : type);
        send.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the chosen app read the content URI.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        BaseAppUtils.startActivity(context, Intent.createChooser(send, null));
    }
}
