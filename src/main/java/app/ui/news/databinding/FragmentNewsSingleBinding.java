/*
 * Fills ListBinding for one channel's list page. The refresh layout and recycler view are cast
 * directly, the empty view is held in an EmptyLayout, and the error view becomes a nested
 * LayoutErrorBinding. The public constructor maps four ids into slots 0 to 3, and the private one
 * takes them in that order.
 */
package app.ui.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;

/** Binding of layout news_fragment_news_single (NewsDataBinderMapper creates it when the layout's root tag matches). */
public class FragmentNewsSingleBinding extends ListBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.refresh_layout, 0);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 1);
        VIEWS_WITH_IDS.put(R.id.empty_view, 2);
        VIEWS_WITH_IDS.put(R.id.error_layout, 3);
    }

    public FragmentNewsSingleBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
    }

    private FragmentNewsSingleBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] b) {
        // Both wrappers are built inside the super call's argument list, since Java allows no
        // statement ahead of that call.
        super(component, root, 0, (XSwipeRefreshLayout) b[0], (XRecyclerView) b[1], new EmptyLayout((View) b[2]), new LayoutErrorBinding(component, (View) b[3]));
        setRootTag(root);
        invalidateAll();
    }
}
