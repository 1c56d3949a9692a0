/*
 * Holds the language enum that maps between the int type that is stored or sent and a display
 * string resource.
 */
package com.nortalix.lib_base.common;

import androidx.annotation.StringRes;

import com.nortalix.lib_base.R;

public class MyEnum {

    /** Transcription and translation languages; NONE means the feature is off. */
    public enum TRANSLATE_LANGUAGE {
        /**
         * NONE has textRes 0, which is not a valid resource id, so check for NONE before resolving
         * its text.
         */
        NONE(0, 0),
        CHINESE(1, R.string.lang_chinese),
        ENGLISH(2, R.string.lang_english),
        JAPANESE(3, R.string.lang_japanese),
        KOREAN(4, R.string.lang_korean),
        FRENCH(5, R.string.lang_french),
        GERMAN(6, R.string.lang_german),
        SPANISH(7, R.string.lang_spanish);

        public final int type;
        @StringRes
        public final int textRes;

        TRANSLATE_LANGUAGE(int type, @StringRes int textRes) {
            this.type = type;
            this.textRes = textRes;
        }

        /** The language with this type, NONE for an unknown type. */
        public static TRANSLATE_LANGUAGE getLanguage(int type) {
            // A linear scan over values(), which is cheap for eight entries. If two entries shared
            // a type, the first one would win.
            for (TRANSLATE_LANGUAGE language : values()) {
                if (language.type == type) {
                    return language;
                }
            }
            return NONE;
        }
    }
}
