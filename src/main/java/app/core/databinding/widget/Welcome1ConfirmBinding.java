/*
 * Binds the welcome confirmation: its content text and its OK and cancel buttons, all TextViews,
 * are found in one walk and passed to the base binding.
 */
package app.core.databinding.widget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.WelcomeConfirmBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout open__layout_welcome1_confirm. */
public class Welcome1ConfirmBinding extends WelcomeConfirmBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots 0, 1 and 2 hold the content, OK and cancel views, in the order the private
        // constructor passes them on.
        VIEWS_WITH_IDS.put(R.id.welcome_confirm_content, 0);
        VIEWS_WITH_IDS.put(R.id.welcome_confirm_ok, 1);
        VIEWS_WITH_IDS.put(R.id.welcome_confirm_cancel, 2);
    }

    public Welcome1ConfirmBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 3 is one more than the highest slot index.
        this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    private Welcome1ConfirmBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
