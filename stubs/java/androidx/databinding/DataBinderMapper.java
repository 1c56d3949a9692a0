// Small stand-in for the AndroidX data-binding runtime: only the members this app's binding classes call.
package androidx.databinding;

import android.view.View;

/** Creates the binding for an inflated layout; the app's DataBinderMapperImpl knows every layout. */
public abstract class DataBinderMapper {
    /** Returns the binding of layoutId around root, or null if layoutId has no binding. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId);
}
