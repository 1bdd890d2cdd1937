/*
 * Seven ids of es_content_ad_view map to slots 0 to 6, and one mapBindings pass fills a seven-slot
 * array. The private constructor casts the slots in table order, from the container and three
 * texts to the icon, the image and the click target, and hands them to AdBinding.
 */
package modules.main.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.AdBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout es_content_ad_view. */
public class ListBinding extends AdBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.es_ad_container, 0);
        VIEWS_WITH_IDS.put(R.id.es_ad_title, 1);
        VIEWS_WITH_IDS.put(R.id.es_ad_subtitle, 2);
        VIEWS_WITH_IDS.put(R.id.es_ad_footer, 3);
        VIEWS_WITH_IDS.put(R.id.es_ad_icon, 4);
        VIEWS_WITH_IDS.put(R.id.es_ad_image, 5);
        // The click target is later cast only to View, so any view type can carry this id.
        VIEWS_WITH_IDS.put(R.id.es_ad_click_target, 6);
    }

    public ListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 7 must stay above the highest table index, 6, or the array could not hold every
        // mapped view.
        this(component, root, mapBindings(component, root, 7, null, VIEWS_WITH_IDS));
    }

    private ListBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The order of the arguments is the order of the slots, so reordering the table without
        // reordering these casts would pass the wrong view to the base, or throw when a type does
        // not match.
        super(component, root, 0, (FrameLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (View) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }
}
