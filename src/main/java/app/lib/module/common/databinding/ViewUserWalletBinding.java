package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_view_user_wallet. */
public class ViewUserWalletBinding extends PlainBinding {
    public ViewUserWalletBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
