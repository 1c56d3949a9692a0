/*
 * Parses update JSON with Gson and flattens seven getters into one pipe-separated line. Each
 * getter must prefer the all-lowercase field and fall back to the camel-case field when the first
 * is missing or empty.
 */
package com.nortalix.lib_common_ui.update;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** Update info read through Gson; each getter prefers its own spelling, else the other one. */
public class UpdateInfoTest {

    @Test
    public void prefersFirstSpellingAndFallsBack() {
        Gson gson = new Gson();
        UpdateInfo both = gson.fromJson("{\"id\":7,\"must\":1,\"apktype\":1,\"newversion\":\"2.1\","
                + "\"newVersion\":\"2.0\",\"apkfileurl\":\"http://a/1.apk\",\"apkUrl\":\"http://a/2.apk\","
                + "\"newversionlog\":\"fixes\",\"versionLog\":\"log\",\"mustversion\":\"1.1\","
                + "\"mustVersion\":\"1.0\"}", UpdateInfo.class);
        // Every lowercase value wins over its camel-case twin: 2.1 over 2.0, 1.apk over 2.apk,
        // fixes over log, 1.1 over 1.0; id 7, must 1 and apktype 1 come through as given.
        assertEquals("2.1|http://a/1.apk|fixes|1.1|7|1|1", line(both));

        // An empty newversion counts as missing and falls back to newVersion 2.0. The absent id,
        // must and apktype stay at Gson's int default of 0.
        UpdateInfo other = gson.fromJson("{\"newversion\":\"\",\"newVersion\":\"2.0\","
                + "\"apkUrl\":\"http://a/2.apk\",\"versionLog\":\"log\",\"mustVersion\":\"1.0\"}", UpdateInfo.class);
        assertEquals("2.0|http://a/2.apk|log|1.0|0|0|0", line(other));
    }

    private static String line(UpdateInfo info) {
        return info.getAppvername() + "|" + info.getAppPath() + "|" + info.getVersionMark() + "|"
                + info.getMustversion() + "|" + info.getID() + "|" + info.getMust() + "|" + info.getAppType();
    }
}
