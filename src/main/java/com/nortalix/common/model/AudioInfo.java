/*
 * Carries one recording for list, folder and search screens, either deserialized from a server
 * response or built by the File constructor for a device file. That constructor reads the local
 * file table through LocalFileDbManager and, failing that, the file's media metadata, so it does
 * database and file I/O on the calling thread. All other members are plain accessors that screens
 * change in place.
 */
package com.nortalix.common.model;

import android.media.MediaMetadataRetriever;

import com.blankj.utilcode.util.FileUtils;
import com.nortalix.common.base.AppApplication;
import com.nortalix.common.db.LocalFileEntityDao;
import com.nortalix.common.db.entity.LocalFileEntity;
import com.nortalix.common.db.maneger.LocalFileDbManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One recording as the server sends it (search hits, folder pages) or as built for a file on the
 * device. listType, keywords and check are screen state, not server data.
 */
public class AudioInfo {

    private int id;
    private String title;
    /** UTC time text, e.g. "2024-05-01T08:30:00Z". */
    private String startTime;
    /** Duration in ms. */
    private int fileTime;
    private String localPath;
    private String site;
    private String participant;
    private String theme;
    /** Text of the first content hit. */
    private String transcription;
    /** Offset of the first content hit in ms, as text; "-1" means none. */
    private String bg;
    /** Number of content hits. */
    private int frequency;
    /** Search section: 0 title, 1 content, 2 people, 3 place, 4 theme. */
    private int listType;
    private String keywords;
    private boolean check;

    public AudioInfo() {
    }

    /**
     * A recording found only on the device (id 0): its title is the file name without the
     * extension, its start time the file's last change, its duration the one the user's record of
     * the file holds, else the one in the file.
     */
    public AudioInfo(File file, String userId) {
        localPath = file.getAbsolutePath();
        title = FileUtils.getFileNameNoExtension(file);
        // Locale.US keeps the digits ASCII, and the zone is forced to UTC so that the same instant
        // gives the same text on any device, in the server's startTime format.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        startTime = utc.format(new Date(file.lastModified()));
        // Loads every local file row for userId and scans them for the one whose path equals this
        // file's. No break is taken, so if several rows match, the last one's duration wins.
        for (LocalFileEntity e : LocalFileDbManager.getInstance(AppApplication.getIns().getDaoSession())
                .queryLocalList(LocalFileEntityDao.Properties.Uid.eq(userId))) {
            if (localPath.equals(e.getLocalPath())) {
                fileTime = e.getDuration();
            }
        }
        // A stored duration of 0 counts as missing, as does the case where no row matches; either
        // way the file itself is read.
        if (fileTime == 0) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(localPath);
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The duration comes as text in ms, for example "65000" for 65 s. A null leaves 0.
                fileTime = ms == null ? 0 : Integer.parseInt(ms);
            } catch (RuntimeException e) {
                fileTime = 0;   // not a readable audio file
            } finally {
                // release runs on every path so the retriever's native resources are freed. Its
                // own failure is swallowed so that it cannot replace the duration already found.
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to free
                }
            }
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getFileTime() {
        return fileTime;
    }

    public void setFileTime(int fileTime) {
        this.fileTime = fileTime;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getSite() {
        return site;
    }

    public String getParticipant() {
        return participant;
    }

    public String getTheme() {
        return theme;
    }

    public String getTranscription() {
        return transcription;
    }

    public void setTranscription(String transcription) {
        this.transcription = transcription;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
