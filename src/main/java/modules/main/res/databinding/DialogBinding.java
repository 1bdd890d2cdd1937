package modules.main.res.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout ul__layout_unlock_red_pack_plus. */
public class DialogBinding extends PlainBinding {
    public DialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
