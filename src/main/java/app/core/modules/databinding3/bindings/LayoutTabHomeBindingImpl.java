/*
 * Binds the home tab layout: the ViewPager and the TabLayout are taken from one walk of the tree
 * and passed to the base binding.
 */
package app.core.modules.databinding3.bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.common.kits.ui.databinding.LayoutTabHomeBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout kits__layout_tab_home. */
public class LayoutTabHomeBindingImpl extends LayoutTabHomeBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 0 is the pager and slot 1 the tab strip, matching bindings[0] and bindings[1]
        // below.
        VIEWS_WITH_IDS.put(R.id.view_pager, 0);
        VIEWS_WITH_IDS.put(R.id.tab_layout, 1);
    }

    public LayoutTabHomeBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, null, VIEWS_WITH_IDS));
    }

    private LayoutTabHomeBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Each cast needs the view under that id to be that class, the androidx ViewPager or the
        // Material TabLayout; otherwise construction throws.
        super(component, root, 0, (ViewPager) bindings[0], (TabLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
