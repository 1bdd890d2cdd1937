package app.core.databinding.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout open__layout_splash_ad. */
public class SplashAdBinding extends PlainBinding {
    public SplashAdBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
