package app.ui.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import app.ui.news.R;

/**
 * Binding of layout news_ad_tmpl_media_video (NewsDataBinderMapper creates it when the layout's root tag matches): its root and the views
 * the news-feed ad adapters (newsfeed.ad.viewholder) read, found by id.
 */
public class AdTmplMediaVideoBinding extends PlainBinding {

    public final ViewGroup container;

    public final ImageView image;

    public final TextView subtitle;

    public AdTmplMediaVideoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        this.container = root.findViewById(R.id.container);
        this.image = root.findViewById(R.id.image);
        this.subtitle = root.findViewById(R.id.subtitle);
    }
}
