/*
 * Runs initView from onCreate, after super.onCreate and after context is set, so subclasses can
 * call setContentView and use context inside initView.
 */
package com.nortalix.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: keeps the activity as {@link #context} and builds the screen through
 * {@link #initView()} from onCreate.
 */
public abstract class BaseFragmentActivity extends AppCompatActivity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initView();
    }

    /** Sets the content view and wires the screen. */
    public abstract void initView();
}
