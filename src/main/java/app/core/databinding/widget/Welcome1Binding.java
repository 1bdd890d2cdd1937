/*
 * Binds the first welcome screen. The title, the terms, the permission list and the continue and
 * permission buttons are collected by id in a single walk and passed to the base binding in slot
 * order.
 */
package app.core.databinding.widget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nwctsiu.dkhctstech.R;
import com.app.open.databinding.OpenLayoutWelcome1Binding;

/** Binding of layout open__layout_welcome1. */
public class Welcome1Binding extends OpenLayoutWelcome1Binding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The number given each id is its slot, and the constructor's bindings[0] to bindings[4]
        // read the same slots, so an added view needs a new index and a larger count.
        VIEWS_WITH_IDS.put(R.id.welcome_title, 0);
        VIEWS_WITH_IDS.put(R.id.welcome_terms, 1);
        VIEWS_WITH_IDS.put(R.id.welcome_permission_list, 2);
        VIEWS_WITH_IDS.put(R.id.welcome_continue, 3);
        VIEWS_WITH_IDS.put(R.id.welcome_permission_button, 4);
    }

    public Welcome1Binding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, null, VIEWS_WITH_IDS));
    }

    private Welcome1Binding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[0], (TextView) bindings[1], (RecyclerView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
