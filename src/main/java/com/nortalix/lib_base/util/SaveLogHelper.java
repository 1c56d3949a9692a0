/*
 * Appends log lines to a per-day text file, reopening the file for each line.
 */
package com.nortalix.lib_base.util;

import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Writes the app's log: one file per day, "log_yyyyMMdd.txt", in FileUtils.getLogFilePath.
 */
public class SaveLogHelper {

    private static final SaveLogHelper INSTANCE = new SaveLogHelper();

    private SaveLogHelper() {
    }

    public static SaveLogHelper getIns() {
        return INSTANCE;
    }

    /** The name of today's log file. */
    public String getFileName() {
        // The date comes from the device's zone, so a new file starts at local midnight.
        return "log_" + DateUtil.getCurDate(DateUtil.YYYYMMDD) + ".txt";
    }

    /** Appends one timestamped line to today's log file. */
    public synchronized void save(String level, String msg) {
        File file = new File(FileUtils.getLogFilePath(Utils.getApp()), getFileName());
        String time = DateUtil.getCurDate("yyyy-MM-dd HH:mm:ss.SSS");
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(time + " " + level + " " + msg + "\n");
        } catch (IOException e) {
            Log.w("SaveLogHelper", "log write failed", e);
        }
    }
}
