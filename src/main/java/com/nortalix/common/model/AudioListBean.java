/*
 * Holds only the row-kind flag, which the adapter reads directly.
 */
package com.nortalix.common.model;

/**
 * One row of AudioListAdapter: a header row when isHeader is true, an audio row otherwise.
 */
public class AudioListBean {

    public boolean isHeader;
}
