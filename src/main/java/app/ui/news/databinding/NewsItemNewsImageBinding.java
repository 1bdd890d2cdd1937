package app.ui.news.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout news_item_news_image: a news entry with its headline, text and one image (NewsImageDelegate).
 * NewsDataBinderMapper creates its layout binding.
 */
public abstract class NewsItemNewsImageBinding extends PlainBinding {

    public final TextView formatText;

    public final TextView descriptionText;

    public final ImageView image;

    protected NewsItemNewsImageBinding(@Nullable DataBindingComponent component, View root, int localFieldCount, TextView formatText, TextView descriptionText, ImageView image) {
        super(component, root, localFieldCount);
        this.formatText = formatText;
        this.descriptionText = descriptionText;
        this.image = image;
    }
}
