/*
 * Binds a video news item for NewsVideoBinding: the headline text, the cover image and the
 * description text, each found by id. The slot order here differs from the image items. The image
 * sits in slot 1, between the two texts, matching the superclass's parameter order.
 */
package app.ui.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;
import android.widget.ImageView;
import android.widget.TextView;

/** Binding of layout news_item_news_video (NewsDataBinderMapper creates it when the layout's root tag matches). */
public class ItemNewsVideoBinding extends NewsVideoBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.format_text, 0);
        VIEWS_WITH_IDS.put(R.id.image, 1);
        VIEWS_WITH_IDS.put(R.id.description_text, 2);
    }

    public ItemNewsVideoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemNewsVideoBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] b) {
        // b[1] is the cover image, so it is the only slot cast to ImageView.
        super(component, root, 0, (TextView) b[0], (ImageView) b[1], (TextView) b[2]);
        setRootTag(root);
        invalidateAll();
    }
}
