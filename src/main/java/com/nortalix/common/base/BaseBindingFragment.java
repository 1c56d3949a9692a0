/*
 * Gives fragments a fixed view lifecycle: onCreateView delegates to initBindingAndViews, and
 * onDestroyView ends with clearBinding. A subclass therefore builds its binding for each new view
 * and drops it when that view goes.
 */
package com.nortalix.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the binding-backed fragments: the view comes from {@link #initBindingAndViews} and the
 * binding is released through {@link #clearBinding()} when the view is destroyed.
 */
public abstract class BaseBindingFragment extends Fragment {

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set on attach, so it is null before onAttach.
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initBindingAndViews(inflater, container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so the binding is released only once the framework has
        // finished with the view.
        clearBinding();
    }

    /** Inflates the binding, wires the views and returns the root. */
    public abstract View initBindingAndViews(LayoutInflater inflater, ViewGroup container);

    /** Drops the binding reference. */
    public abstract void clearBinding();
}
