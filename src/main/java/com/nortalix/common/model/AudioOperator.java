/*
 * Immutable pair of icon resource and label for one action row. Both are fixed at construction and
 * read through getters.
 */
package com.nortalix.common.model;

/**
 * One action row of the audio operation lists: an icon resource and its label.
 */
public class AudioOperator {

    /** Drawable resource id of the icon; 0 shows the fallback icon. */
    private final int ids;
    private final String name;

    public AudioOperator(int ids, String name) {
        this.ids = ids;
        this.name = name;
    }

    public int getIds() {
        return ids;
    }

    public String getName() {
        return name;
    }
}
