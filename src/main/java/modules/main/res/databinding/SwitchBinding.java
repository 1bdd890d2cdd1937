package modules.main.res.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout lsc__layout_bat_cha_kl_container. */
public class SwitchBinding extends PlainBinding {
    public SwitchBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
