/*
 * Creates the wallet view's binding: mapBindings finds the container and the balance text by the
 * ids listed below. The private constructor hands them, cast to View and TextView, to the parent
 * binding before tagging the root and invalidating.
 */
package app.lib.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout libcommon_view_user_wallet. */
public class ViewUserWalletBinding extends com.mc.cpyr.lib_common.databinding.UserWalletBinding {

    /**
     * Slots 0 and 1 here must line up with bindings[0] and bindings[1] in the private constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.container, 0);
        VIEWS_WITH_IDS.put(R.id.balance_text, 1);
    }

    public ViewUserWalletBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, null, VIEWS_WITH_IDS));
    }

    private ViewUserWalletBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[0], (TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
