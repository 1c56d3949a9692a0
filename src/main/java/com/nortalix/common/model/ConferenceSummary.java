/*
 * Element of the list that Endpoints.remarkList answers. Only onebest and the image list can
 * change after deserialization, so edits made on screen live in these two.
 */
package com.nortalix.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One note ("remark") of a recording: its text, the transcript sentence it belongs to, its time
 * span in ms and its image tags.
 */
public class ConferenceSummary {

    private int id;
    private int audioId;
    /** Id of the transcript sentence the note was taken from. */
    private int audioTransId;
    /** 0 for a note the player can jump to. */
    private int showTypeId;
    private int beginAt;
    private int endAt;
    private String onebest;
    private List<Transcribe.TagImgBean> imageList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public int getAudioId() {
        return audioId;
    }

    public int getAudioTransId() {
        return audioTransId;
    }

    public int getShowTypeId() {
        return showTypeId;
    }

    public int getBeginAt() {
        return beginAt;
    }

    public int getEndAt() {
        return endAt;
    }

    public String getOnebest() {
        return onebest;
    }

    public void setOnebest(String onebest) {
        this.onebest = onebest;
    }

    /** Mutable; never null. */
    public List<Transcribe.TagImgBean> getImageList() {
        // If the field has been set to null, for example from a null in the response, a new empty
        // list replaces it and stays stored. Later calls then return that same list, so tags added
        // to it are kept.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        return imageList;
    }
}
