/*
 * Binds the news error layout: the single error_view id is mapped into a one-slot array and passed
 * to NewsLayoutErrorBinding. FragmentHotNewsBinding and FragmentNewsSingleBinding build it on the
 * root view of their own error layout, so the id is looked up under that view.
 */
package app.ui.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout news_layout_error (NewsDataBinderMapper creates it when the layout's root tag matches). */
public class LayoutErrorBinding extends NewsLayoutErrorBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.error_view, 0);
    }

    public LayoutErrorBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 1, null, VIEWS_WITH_IDS));
    }

    private LayoutErrorBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] b) {
        super(component, root, 0, (View) b[0]);
        setRootTag(root);
        invalidateAll();
    }
}
