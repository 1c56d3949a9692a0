/*
 * Adds no behaviour to AppCompatButton; only the inflation constructor is declared, so it is
 * created from XML.
 */
package com.nortalix.lib_common_ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button; text and look come from XML.
 */
public class LoadingButton extends AppCompatButton {

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
