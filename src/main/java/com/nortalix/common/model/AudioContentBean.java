/*
 * Request body of Endpoints.batchEditContent. The fields are final and have no getters, so they
 * exist only to be serialized under the names audioId, data, id and onebest.
 */
package com.nortalix.common.model;

import java.util.List;

/**
 * Edited note texts of one recording, sent to the server in one request.
 */
public class AudioContentBean {

    private final int audioId;
    private final List<DataBean> data;

    public AudioContentBean(int audioId, List<DataBean> data) {
        this.audioId = audioId;
        this.data = data;
    }

    /** One edited note: its id and its new text. */
    public static class DataBean {
        private final int id;
        private final String onebest;

        public DataBean(int id, String onebest) {
            this.id = id;
            this.onebest = onebest;
        }
    }
}
