/*
 * Payload of Endpoints.folderAudioList. total counts the whole folder, so comparing it with the
 * rows already loaded tells whether more pages remain.
 */
package com.nortalix.common.model;

import java.util.List;

/**
 * One page of a folder's recordings and the folder's total number of recordings.
 */
public class AudioPageBean {

    private int total;
    private List<AudioInfo> datas;

    public int getTotal() {
        return total;
    }

    public List<AudioInfo> getDatas() {
        return datas;
    }
}
