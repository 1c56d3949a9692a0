/*
 * Shared numeric constants for folders, uploads and payment, plus the server codes for AI summary
 * failures.
 */
package com.nortalix.lib_base.common;

public class Constant {

    /** Folder id of the recycle bin. */
    public static final int FOLDER_ID_RECYCLE_BIN = -1;
    /** Upload type of the app's log file. */
    public static final int TYPE_LOG = 1;
    /** Payment type of Google Play billing. */
    public static final int PAY_TYPE_GOOGLE = 1;

    /** Server error codes the app reacts to. */
    public enum SeverErrorCode {
        /**
         * Each constant's code is the number the server sends, so compare with .code rather than
         * ordinal(), which counts from 0.
         */
        AUDIO_AI_SUMMARY_IS_NULL(3001),
        AUDIO_AI_SUMMARY_LIMIT(3002),
        AUDIO_AI_SUMMARY_TOO_LONG(3003),
        AUDIO_AI_SUMMARY_TOO_SHORT(3004);

        public final int code;

        SeverErrorCode(int code) {
            this.code = code;
        }
    }
}
