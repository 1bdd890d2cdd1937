package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_dialog_withdraw_cash. */
public class DialogWithdrawCashBinding extends PlainBinding {
    public DialogWithdrawCashBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
