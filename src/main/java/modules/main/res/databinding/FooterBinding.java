/*
 * Holds no views itself; the constructor forwards the optional component and the root view to
 * PlainBinding, and all of its behaviour comes from that base.
 */
package modules.main.res.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout ul__layout_unlock_temp1. */
public class FooterBinding extends PlainBinding {
    public FooterBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
