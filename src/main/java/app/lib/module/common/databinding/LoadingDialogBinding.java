/*
 * Gives the loading dialog's layout a binding type with no view fields; construction only forwards
 * the component, which may be null, and the root view to PlainBinding.
 */
package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_fragment_loading_dialog. */
public class LoadingDialogBinding extends PlainBinding {
    public LoadingDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
