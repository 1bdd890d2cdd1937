/*
 * Hands an inflated root view to the base binding and keeps no child view references; there is no
 * inflate helper, so callers inflate the layout first.
 */
package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_dialog_more_gold. */
public class DialogMoreGoldBinding extends PlainBinding {
    public DialogMoreGoldBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
