// Small stand-in for the AndroidX data-binding runtime: only the members this app's binding classes call.
package androidx.databinding;

/** The app sets no binding component; the type only appears in the binding signatures. */
public interface DataBindingComponent {
}
