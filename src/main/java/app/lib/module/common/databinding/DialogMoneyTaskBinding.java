package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_dialog_money_task. */
public class DialogMoneyTaskBinding extends PlainBinding {
    public DialogMoneyTaskBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
