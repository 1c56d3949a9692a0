/*
 * Recognises audio files by the extension of their path.
 */
package com.nortalix.lib_base.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaFile {

    private static final List<String> AUDIO_EXTENSIONS = Arrays.asList(
            "mp3", "wav", "m4a", "aac", "amr", "ogg", "opus", "flac", "wma", "3gp");

    /** True when the path's extension is an audio one. */
    public static boolean isAudioFileType(String path) {
        int dot = path.lastIndexOf('.');
        // Compares the text after the last dot, lower-cased: "Song.MP3" gives true, and a path
        // with no dot gives false.
        return dot >= 0 && AUDIO_EXTENSIONS.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
