/*
 * Hands the news-widget page's single tt_container frame to NewsFragmentTtBinding, with
 * localFieldCount 0. A one-entry id table and a one-slot array feed the private constructor, which
 * casts b[0] to FrameLayout.
 */
package app.ui.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;
import android.widget.FrameLayout;

/** Binding of layout news_fragment_tt (NewsDataBinderMapper creates it when the layout's root tag matches). */
public class FragmentTtBinding extends NewsFragmentTtBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Index 0 is the only slot. Adding a view needs a new index here, a larger count below and
        // a new superclass parameter.
        VIEWS_WITH_IDS.put(R.id.tt_container, 0);
    }

    public FragmentTtBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 1, null, VIEWS_WITH_IDS));
    }

    private FragmentTtBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] b) {
        super(component, root, 0, (FrameLayout) b[0]);
        setRootTag(root);
        invalidateAll();
    }
}
