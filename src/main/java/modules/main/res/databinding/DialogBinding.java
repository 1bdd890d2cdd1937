/*
 * Maps three ids of ul__layout_unlock_red_pack_plus to slots 0 to 2: the loading view, the error
 * view and the close button. These are then cast and handed to UnlockRedPackBinding in that order.
 */
package modules.main.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.UnlockRedPackBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout ul__layout_unlock_red_pack_plus. */
public class DialogBinding extends UnlockRedPackBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.red_pack_loading_view, 0);
        VIEWS_WITH_IDS.put(R.id.red_pack_error_view, 1);
        VIEWS_WITH_IDS.put(R.id.red_pack_close_button, 2);
    }

    public DialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 3 sizes the array that mapBindings fills, which must cover index 2, the highest
        // index in the table.
        this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    private DialogBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Slots 0 and 1 must be FrameLayouts or the cast throws; the close button is kept as a
        // plain View, so any view type works in that place.
        super(component, root, 0, (FrameLayout) bindings[0], (FrameLayout) bindings[1], (View) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
