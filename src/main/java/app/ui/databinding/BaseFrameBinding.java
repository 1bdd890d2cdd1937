/*
 * Abstract base binding that exposes a single FrameLayout as frame, after passing the component,
 * root and field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    public static final int defaultLayoutId = 0;

    public final FrameLayout frame;

    public BaseFrameBinding(Object $localFieldCount, View $root, int mLocalFieldCount, FrameLayout frame) {
        super($localFieldCount, $root, mLocalFieldCount);
        this.frame = frame;
    }
}
