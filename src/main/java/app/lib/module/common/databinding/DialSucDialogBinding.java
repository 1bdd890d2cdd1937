package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_fragment_dial_suc_dialog. */
public class DialSucDialogBinding extends PlainBinding {
    public DialSucDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
