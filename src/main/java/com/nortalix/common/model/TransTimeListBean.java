/*
 * Payload of Endpoints.recordTimeList as UserService returns it. total counts every entry of the
 * type, not just the entries on this page.
 */
package com.nortalix.common.model;

import java.util.List;

/**
 * One page of transcription-time entries and the total number of entries.
 */
public class TransTimeListBean {

    private int total;
    private List<DetailBean> data;

    public int getTotal() {
        return total;
    }

    public List<DetailBean> getData() {
        return data;
    }

    /**
     * One time entry: where it came from, its total and used time in seconds, and its UTC
     * validity window.
     */
    public static class DetailBean {

        private String sourceText;
        private int total;
        /**
         * Seconds of total already consumed, so total minus used is what remains; for example,
         * 3600 and 900 leave 2700 s, which is 45 min.
         */
        private int used;
        private String beginAt;
        private String expireAt;
        /**
         * Sent by the server as a flag, not derived from expireAt.
         */
        private boolean expired;

        public String getSourceText() {
            return sourceText;
        }

        public int getTotal() {
            return total;
        }

        public int getUsed() {
            return used;
        }

        public String getBeginAt() {
            return beginAt;
        }

        public String getExpireAt() {
            return expireAt;
        }

        public boolean isExpired() {
            return expired;
        }
    }
}
