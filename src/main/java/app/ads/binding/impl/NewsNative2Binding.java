/*
 * Wraps the inflated ad_render_news_native2 view by passing the component and root to
 * PlainBinding; it keeps no view references of its own.
 */
package app.ads.binding.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout ad_render_news_native2. */
public class NewsNative2Binding extends PlainBinding {
    public NewsNative2Binding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
