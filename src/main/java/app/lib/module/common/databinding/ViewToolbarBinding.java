package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_view_toolbar. */
public class ViewToolbarBinding extends PlainBinding {
    public ViewToolbarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
