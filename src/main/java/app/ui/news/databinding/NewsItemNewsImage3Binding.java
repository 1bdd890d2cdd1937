package app.ui.news.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout news_item_news_image3: a news entry with its headline, text and a row of three images (NewsImageThreeDelegate).
 * NewsDataBinderMapper creates its layout binding.
 */
public abstract class NewsItemNewsImage3Binding extends PlainBinding {

    public final TextView formatText;

    public final TextView descriptionText;

    public final View imageLayout;

    public final ImageView image1;

    public final ImageView image2;

    public final ImageView image3;

    protected NewsItemNewsImage3Binding(@Nullable DataBindingComponent component, View root, int localFieldCount, TextView formatText, TextView descriptionText, View imageLayout, ImageView image1, ImageView image2, ImageView image3) {
        super(component, root, localFieldCount);
        this.formatText = formatText;
        this.descriptionText = descriptionText;
        this.imageLayout = imageLayout;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }
}
