package app.ui.news.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import android.view.View;

/**
 * Binding of layout news_layout_error: the error view a list shows when loading fails (tap to retry).
 * NewsDataBinderMapper creates its layout binding.
 */
public abstract class NewsLayoutErrorBinding extends PlainBinding {

    public final View errorView;

    protected NewsLayoutErrorBinding(@Nullable DataBindingComponent component, View root, int localFieldCount, View errorView) {
        super(component, root, localFieldCount);
        this.errorView = errorView;
    }
}
