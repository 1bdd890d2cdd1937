package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_layout_cash_progress. */
public class LayoutCashProgressBinding extends PlainBinding {
    public LayoutCashProgressBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
