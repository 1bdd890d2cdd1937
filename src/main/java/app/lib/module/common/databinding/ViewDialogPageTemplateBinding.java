/*
 * Wraps the dialog page template layout's root with no view fields of its own; the constructor
 * passes the nullable binding component and the root view to PlainBinding.
 */
package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_view_dialog_page_template. */
public class ViewDialogPageTemplateBinding extends PlainBinding {
    public ViewDialogPageTemplateBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
