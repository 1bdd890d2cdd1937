package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler writes per app and databinding-runtime leaves
 * out. The compiler gives it one getter per class holding instance binding adapters; this app declares none, so it
 * has no members. Bindings receive it (or null) from DataBindingUtil.
 */
public interface DataBindingComponent {
}
