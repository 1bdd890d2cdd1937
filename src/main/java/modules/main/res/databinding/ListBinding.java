package modules.main.res.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout es_content_ad_view. */
public class ListBinding extends PlainBinding {
    public ListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
