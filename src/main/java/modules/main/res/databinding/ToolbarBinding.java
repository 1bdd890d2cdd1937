/*
 * Binds layout lsc__layout_dialog_lockscreen_container without view fields; the component and root
 * go straight to PlainBinding.
 */
package modules.main.res.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout lsc__layout_dialog_lockscreen_container. */
public class ToolbarBinding extends PlainBinding {
    public ToolbarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
