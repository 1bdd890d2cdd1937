/*
 * Maps the hot-news tab layout's eight views by id into the superclass's typed fields: an error
 * layout, a loading image, the title bar and its text, the refresh layout and list, the root and a
 * status-bar spacer. The error layout's view is wrapped in a nested LayoutErrorBinding, which maps
 * its own error view inside that subtree.
 */
package app.ui.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.vellafen.openlib.widget.EmptyStatusBarView;

/** Binding of layout news_fragment_hot_news (NewsDataBinderMapper creates it when the layout's root tag matches). */
public class FragmentHotNewsBinding extends NewsTabLayoutBaseBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.error_layout, 0);
        VIEWS_WITH_IDS.put(R.id.loading_image, 1);
        VIEWS_WITH_IDS.put(R.id.title_layout, 2);
        VIEWS_WITH_IDS.put(R.id.title_text, 3);
        VIEWS_WITH_IDS.put(R.id.refresh_layout, 4);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 5);
        VIEWS_WITH_IDS.put(R.id.root_layout, 6);
        VIEWS_WITH_IDS.put(R.id.status_bar_view, 7);
    }

    public FragmentHotNewsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 8 matches indices 0 to 7 of the table above.
        this(component, root, mapBindings(component, root, 8, null, VIEWS_WITH_IDS));
    }

    private FragmentHotNewsBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] b) {
        // The casts follow the table's order, so a view of another class under one of these ids
        // fails here with a ClassCastException.
        super(component, root, 0, new LayoutErrorBinding(component, (View) b[0]), (ImageView) b[1], (ConstraintLayout) b[2], (TextView) b[3], (XSwipeRefreshLayout) b[4], (XRecyclerView) b[5], (ConstraintLayout) b[6], (EmptyStatusBarView) b[7]);
        setRootTag(root);
        invalidateAll();
    }
}
