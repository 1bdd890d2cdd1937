package app.ui.news.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout news_item_news_video: a video entry with its headline, cover image and text (NewsVideoAdapter).
 * NewsDataBinderMapper creates its layout binding.
 */
public abstract class NewsVideoBinding extends PlainBinding {

    public final TextView formatView;

    public final ImageView imageView;

    public final TextView descriptionView;

    protected NewsVideoBinding(@Nullable DataBindingComponent component, View root, int localFieldCount, TextView formatView, ImageView imageView, TextView descriptionView) {
        super(component, root, localFieldCount);
        this.formatView = formatView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
    }
}
