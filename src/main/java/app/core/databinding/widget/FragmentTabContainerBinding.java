/*
 * Gathers the tab container's five views in one walk of the tree: the fragment frame, the content,
 * progress and empty views, and the error text. It passes them to the base binding in slot order.
 */
package app.core.databinding.widget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout open_fragment_tab_container. */
public class FragmentTabContainerBinding extends app.databinding.FragmentTabContainerBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.fragment_container, 0);
        VIEWS_WITH_IDS.put(R.id.content_view, 1);
        VIEWS_WITH_IDS.put(R.id.progress_view, 2);
        VIEWS_WITH_IDS.put(R.id.empty_view, 3);
        VIEWS_WITH_IDS.put(R.id.error_text, 4);
    }

    public FragmentTabContainerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 5 covers indexes 0 to 4; with a smaller count, index 4 would fall outside the
        // array.
        this(component, root, mapBindings(component, root, 5, null, VIEWS_WITH_IDS));
    }

    private FragmentTabContainerBinding(@Nullable DataBindingComponent component, @NonNull View root,
                                        Object[] bindings) {
        // Slots 1 to 3 go on as plain View, so their layout elements may be any view class. Slot 0
        // must be a FrameLayout and slot 4 a TextView, or the cast throws.
        super(component, root, 0, (FrameLayout) bindings[0], (View) bindings[1], (View) bindings[2],
                (View) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
