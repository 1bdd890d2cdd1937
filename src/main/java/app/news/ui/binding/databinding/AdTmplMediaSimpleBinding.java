package app.news.ui.binding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/**
 * Binding of layout news_ad_tmpl_media_simple (NewsDataBinderMapper creates it when the layout's root tag matches): its root only;
 * its views are read by the news-feed ad adapters (area D), which bring their own view fields.
 */
public class AdTmplMediaSimpleBinding extends PlainBinding {

    public AdTmplMediaSimpleBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
