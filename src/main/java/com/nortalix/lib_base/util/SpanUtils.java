/*
 * Builds a styled CharSequence by appending pieces and styling the most recent one. mStart marks
 * where that piece begins, and each span runs from mStart to the current end.
 */
package com.nortalix.lib_base.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text: each setter styles the text appended last.
 */
public class SpanUtils {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    private int mStart;
    private int mFlag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    /** The span flag for the spans set from now on. */
    public SpanUtils setFlag(int flag) {
        mFlag = flag;
        return this;
    }

    /** Appends text (null appends nothing). */
    public SpanUtils append(CharSequence text) {
        // mStart moves even for null text, so a setter called right after styles nothing.
        mStart = mBuilder.length();
        if (text != null) {
            mBuilder.append(text);
        }
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        return span(clickSpan);
    }

    public CharSequence create() {
        // Returns the live builder itself, so appends after create still change the returned text.
        return mBuilder;
    }

    private SpanUtils span(Object span) {
        // Empty text gets no span (a zero-length exclusive span is illegal).
        if (mBuilder.length() > mStart) {
            // After append("Go to ").append("terms"), the span covers positions 6 to 11.
            mBuilder.setSpan(span, mStart, mBuilder.length(), mFlag);
        }
        return this;
    }
}
