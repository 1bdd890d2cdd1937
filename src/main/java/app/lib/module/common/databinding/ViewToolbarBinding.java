/*
 * Builds the toolbar binding by collecting its three id-tagged views with mapBindings and passing
 * them to the parent constructor, cast to the types that constructor expects. It then tags the
 * root and schedules a first binding pass.
 */
package app.lib.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout libcommon_view_toolbar. */
public class ViewToolbarBinding extends com.mc.cpyr.lib_common.databinding.CommonToolbarBinding {

    /**
     * Slot index per view id, from 0 to 2; the casts in the private constructor read these same
     * slots.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar_layout, 0);
        VIEWS_WITH_IDS.put(R.id.left_button, 1);
        VIEWS_WITH_IDS.put(R.id.wallet_view, 2);
    }

    public ViewToolbarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    private ViewToolbarBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[0], (TextView) bindings[1], (CommonUserWalletView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
