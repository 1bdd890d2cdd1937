package modules.main.res.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout nf_fragment_scenes_task. */
public class CardBinding extends PlainBinding {
    public CardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
