/*
 * Collects the about screen's recycler view, the extra row, and that row's title and subtitle by
 * id in one tree walk. It then casts them to their types and passes them to the base binding.
 */
package app.core.databinding.widget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.open.databinding.OpenFragmentAboutBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout open_fragment_about. */
public class FragmentAboutBinding extends OpenFragmentAboutBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Each id's number is its slot in the array that mapBindings returns, and bindings[0] to
        // bindings[3] below read the same slots, so renumbering one means changing both.
        VIEWS_WITH_IDS.put(R.id.about_recycler_view, 0);
        VIEWS_WITH_IDS.put(R.id.about_extra_row, 1);
        VIEWS_WITH_IDS.put(R.id.about_extra_title, 2);
        VIEWS_WITH_IDS.put(R.id.about_extra_subtitle, 3);
    }

    public FragmentAboutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 4 sizes the array for slots 0 to 3, one past the highest index.
        this(component, root, mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
    }

    private FragmentAboutBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[0], (View) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
