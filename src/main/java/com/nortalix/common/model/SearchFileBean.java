/*
 * Payload of Endpoints.searchInAudio. Despite its name, video holds the recording's details, and
 * transcription lists the sentences that matched.
 */
package com.nortalix.common.model;

import java.util.List;

/**
 * One recording and every transcript sentence of it that holds the searched word.
 */
public class SearchFileBean {

    private AudioInfo video;
    private List<Sentence> transcription;

    public AudioInfo getVideo() {
        return video;
    }

    public List<Sentence> getTranscription() {
        return transcription;
    }

    /** A transcript sentence: its start in ms (as text) and its text. */
    public static class Sentence {
        /**
         * This is text, not a number, so parse it before seeking; for example, "12500" is 12.5 s.
         */
        private String beginAt;
        private String onebest;

        public String getBeginAt() {
            return beginAt;
        }

        public String getOnebest() {
            return onebest;
        }
    }
}
