// Small stand-in for the AndroidX data-binding runtime: only the members this app's binding classes call.
package androidx.databinding.adapters;

import android.widget.TextView;

/** The setter that binding expressions use for android:text. */
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Always sets the text. The library returns early when the new text equals the old.
        view.setText(text);
    }
}
