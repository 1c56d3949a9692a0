/*
 * Namespace for the transcript types; only TagImgBean's read-only id is modelled.
 */
package com.nortalix.common.model;

/**
 * A recording's transcript data.
 */
public class Transcribe {

    /** An image tagged on a transcript sentence and shown on its notes. */
    public static class TagImgBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
