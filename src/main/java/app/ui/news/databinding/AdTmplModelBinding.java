package app.ui.news.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import app.ui.news.R;

/**
 * Binding of layout news_ad_tmpl_model (NewsDataBinderMapper creates it when the layout's root tag matches): its root and the views
 * the news-feed ad adapters (newsfeed.ad.viewholder) read, found by id.
 */
public class AdTmplModelBinding extends PlainBinding {

    public final ViewGroup container;

    public AdTmplModelBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        this.container = root.findViewById(R.id.container);
    }
}
