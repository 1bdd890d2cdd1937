/*
 * Binds one permission row: the icon, name and description are found by id in one walk and passed,
 * in slot order, to the base binding.
 */
package app.core.databinding.widget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;
import com.app.open.databinding.OpenItemPermissionsBinding;

/** Binding of layout open__item_permissions. */
public class PermissionsBinding extends OpenItemPermissionsBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The slot numbers double as the bindings[] indexes read below: 0 is the icon, 1 the name
        // and 2 the description.
        VIEWS_WITH_IDS.put(R.id.permission_icon, 0);
        VIEWS_WITH_IDS.put(R.id.permission_name, 1);
        VIEWS_WITH_IDS.put(R.id.permission_desc, 2);
    }

    public PermissionsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    private PermissionsBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // An id missing from the row leaves its slot null, and that null passes through the casts
        // unchanged.
        super(component, root, 0, (ImageView) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
