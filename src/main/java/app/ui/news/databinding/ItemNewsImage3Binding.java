/*
 * Binds a news item with three images. The headline text, the description text, the image row and
 * its three image views are found by id and passed typed to NewsItemNewsImage3Binding. The public
 * constructor maps six ids to slots 0 to 5, and the private one reads them in table order.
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

/** Binding of layout news_item_news_image3 (NewsDataBinderMapper creates it when the layout's root tag matches). */
public class ItemNewsImage3Binding extends NewsItemNewsImage3Binding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.format_text, 0);
        VIEWS_WITH_IDS.put(R.id.description_text, 1);
        VIEWS_WITH_IDS.put(R.id.image_layout, 2);
        VIEWS_WITH_IDS.put(R.id.image1, 3);
        VIEWS_WITH_IDS.put(R.id.image2, 4);
        VIEWS_WITH_IDS.put(R.id.image3, 5);
    }

    public ItemNewsImage3Binding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, null, VIEWS_WITH_IDS));
    }

    private ItemNewsImage3Binding(@Nullable DataBindingComponent component, @NonNull View root, Object[] b) {
        // The argument order must equal the superclass's parameter order (formatText,
        // descriptionText, imageLayout, image1 to image3), which here is also the slot order.
        super(component, root, 0, (TextView) b[0], (TextView) b[1], (View) b[2], (ImageView) b[3], (ImageView) b[4], (ImageView) b[5]);
        setRootTag(root);
        invalidateAll();
    }
}
