/*
 * Binds the lock screen container layout by passing its component and root straight to
 * BatteryChargeBinding, adding no views or state of its own.
 */
package modules.main.res.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BatteryChargeBinding;

/** Binding of layout lsc__layout_bat_cha_kl_container: the lock screen ({@link BatteryChargeBinding}). */
public class SwitchBinding extends BatteryChargeBinding {
    public SwitchBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
