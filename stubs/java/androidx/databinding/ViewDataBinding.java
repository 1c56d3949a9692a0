// Small stand-in for the AndroidX data-binding runtime: only the members this app's binding classes call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated-style binding classes. A rebind request runs executeBindings once on the main
 * thread's next turn, or at once when executePendingBindings is called first (as the real runtime does).
 */
public abstract class ViewDataBinding {
    private final View mRoot;
    private boolean mRebindPosted;

    /**
     * The component and localFieldCount are dropped here. The library keeps both, and the count
     * sizes its table of observed fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /** Runs the pending bindings now; does nothing when none are pending. */
    public void executePendingBindings() {
        // Calls executeBindings directly. The library also guards against re-entry and hands off
        // to a containing binding.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules executePendingBindings on the main looper (one post until it has run). */
    protected void requestRebind() {
        if (mRebindPosted) {
            return;
        }
        mRebindPosted = true;
        // Posts to a main-looper Handler. The library schedules the rebind with a Choreographer
        // frame callback and holds it while its lifecycle owner is not started.
        new Handler(Looper.getMainLooper()).post(() -> {
            mRebindPosted = false;
            executePendingBindings();
        });
    }

    /** No observer can register on a binding in this app, so there is nobody to notify. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** The real runtime keys the binding on the root for DataBindingUtil.getBinding, which this app never calls. */
    protected void setRootTag(View view) {
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the layout's views into slots: the root by its "layout/name_N" tag, a view tagged
     * "binding_N" into slot N, any other view whose id is in viewsWithIds into the slot mapped there.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && text.startsWith("layout")) {
            index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (text.startsWith("binding_")) {
            index = Integer.parseInt(text.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Data-binding includes; no layout of this app has one, so every Impl passes null. */
    protected static class IncludedLayouts {
    }
}
