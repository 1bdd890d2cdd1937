/*
 * Gives the news fragment frame's superclass its container frame and its loading and error views,
 * found by id. The three-entry id table and the count 3 in the public constructor go together, and
 * the private constructor reads slots 0 to 2.
 */
package app.ui.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;
import android.widget.FrameLayout;
import app.core.feature.news.databinding.NewsFragmentBinding;

/** Binding of layout news_fragment_container (NewsDataBinderMapper creates it when the layout's root tag matches). */
public class FragmentContainerBinding extends NewsFragmentBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.container_layout, 0);
        VIEWS_WITH_IDS.put(R.id.loading_view, 1);
        VIEWS_WITH_IDS.put(R.id.error_layout, 2);
    }

    public FragmentContainerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    /**
     * The constructors chain through this(...) because Java allows no statement before the super
     * call, so the mapped array can only reach the casts as an argument.
     */
    private FragmentContainerBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] b) {
        super(component, root, 0, (FrameLayout) b[0], (View) b[1], (View) b[2]);
        setRootTag(root);
        invalidateAll();
    }
}
