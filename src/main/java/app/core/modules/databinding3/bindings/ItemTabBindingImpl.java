/*
 * Binds one tab item: the icon, title, badge text and badge dot are found by id in one walk and
 * passed to the base binding, cast per slot.
 */
package app.core.modules.databinding3.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.common.kits.ui.databinding.ItemTabBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout kits_item_tab. */
public class ItemTabBindingImpl extends ItemTabBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Each id's number is its slot in the array that mapBindings fills and the constructor
        // reads.
        VIEWS_WITH_IDS.put(R.id.icon, 0);
        VIEWS_WITH_IDS.put(R.id.title, 1);
        VIEWS_WITH_IDS.put(R.id.badge_text, 2);
        VIEWS_WITH_IDS.put(R.id.badge_dot, 3);
    }

    public ItemTabBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
    }

    private ItemTabBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The badge dot goes on as a plain View, so any view class fits it. An id missing from the
        // item leaves that argument null.
        super(component, root, 0, (ImageView) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
                (View) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
