/*
 * Builds a notes text file for a recording. download asks AudioService for the recording's remarks
 * and subscribes to the result. A non-empty list goes to write, which names the file after the
 * title and fills it. Each delivered result ends in either onError or a single onProgress(100)
 * followed by onSuccess.
 */
package com.nortalix.jvc.test.share;

import android.content.Context;

import com.nortalix.common.http.AudioService;
import com.nortalix.common.model.AudioInfo;
import com.nortalix.common.model.ConferenceSummary;
import com.nortalix.jvc.R;
import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.util.DateUtil;
import com.nortalix.lib_base.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Exports a recording's notes, fetched from the server, as a UTF-8 .txt file in the app's "share"
 * folder: the title, the start time, then one "mm:ss text" line per note.
 */
public class DownloadShareTxt {

    /** Called on the main thread. */
    public interface IDownloadShareListener {
        void onProgress(int progress);

        void onSuccess(File docFile);

        void onError(String msg);
    }

    /** No notes ends in onError; a failed request or write gives its message. isLocal is not read. */
    public void download(Context context, boolean isLocal, AudioInfo audioInfo, IDownloadShareListener listener) {
        // subscribe adds no scheduler here, so the listener runs on whatever thread getRemarkList
        // delivers on.
        new AudioService(context).getRemarkList(audioInfo.getId()).subscribe(list -> {
            if (list.isEmpty()) {
                listener.onError(context.getString(R.string.no_abridged));
                return;
            }
            try {
                File file = write(context, audioInfo, list);
                listener.onProgress(100);
                listener.onSuccess(file);
            } catch (IOException e) {
                // String.valueOf turns a null message into the text "null" instead of passing null
                // on.
                listener.onError(String.valueOf(e.getMessage()));
            }
        }, e -> listener.onError(String.valueOf(e.getMessage())));
    }

    private File write(Context context, AudioInfo audioInfo, List<ConferenceSummary> list) throws IOException {
        // When BaseStringUtil.isEmpty reports the title empty, "notes" is used both as the file
        // name and as the file's first line.
        String title = BaseStringUtil.isEmpty(audioInfo.getTitle()) ? "notes" : audioInfo.getTitle();
        // Characters not allowed in file names become underscores; for example, "Q1/Q2: plan"
        // gives "Q1_Q2_ plan.txt". FileOutputStream truncates, so a later export with the same
        // title overwrites the earlier file.
        File file = new File(FileUtils.getAppPath(context, "share"), title.replaceAll("[\\\\/:*?\"<>|]", "_") + ".txt");
        // try-with-resources closes the writer, and with it the stream, even when a write throws;
        // the IOException then reaches the catch in download.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write(title + "\n");
            out.write(DateUtil.utc2Local(audioInfo.getStartTime(), DateUtil.MM_DD_HH_MM) + "\n\n");
            for (ConferenceSummary item : list) {
                // beginAt is divided by 1000, so it is read as milliseconds; for example, 125000
                // gives 125 seconds. A null note text leaves only the time and two spaces.
                out.write(DateUtil.numberToTime(item.getBeginAt() / 1000) + "  "
                        + (item.getOnebest() == null ? "" : item.getOnebest()) + "\n");
            }
        }
        return file;
    }
}
