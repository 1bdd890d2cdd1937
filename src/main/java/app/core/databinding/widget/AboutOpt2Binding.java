/*
 * Binds the about page's option row. It maps the row's three views by id into an array in one pass
 * over the root, then hands them to the parent binding as its container, title and subtitle.
 */
package app.core.databinding.widget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.feature.open.databinding.OpenItemAboutOpt2Binding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout open_item_about_opt2. */
public class AboutOpt2Binding extends OpenItemAboutOpt2Binding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills (0 container, 1 title, 2
     * subtitle); the count 3 passed below and the casts in the private constructor depend on this
     * order.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.about_item_container, 0);
        VIEWS_WITH_IDS.put(R.id.about_item_title, 1);
        VIEWS_WITH_IDS.put(R.id.about_item_subtitle, 2);
    }

    public AboutOpt2Binding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    private AboutOpt2Binding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        // setRootTag links this binding to its root view, so DataBindingUtil can find it from the
        // view; invalidateAll then marks it for a first full bind.
        setRootTag(root);
        invalidateAll();
    }
}
