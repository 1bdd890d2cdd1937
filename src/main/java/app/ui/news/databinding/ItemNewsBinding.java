package app.ui.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/**
 * Binding of layout news_item_news (NewsDataBinderMapper creates it when the layout's root tag matches): its root only;
 * no code of the tree reads its views.
 */
public class ItemNewsBinding extends PlainBinding {

    public ItemNewsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
