package app.ui.news.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;

/**
 * Binding of layout news_fragment_news_single: one channel's news list (NewsSingleFragment): the pull-to-refresh
 * list, the empty state and the error state (news_layout_error).
 * NewsDataBinderMapper creates its layout binding.
 */
public abstract class ListBinding extends PlainBinding {

    public final XSwipeRefreshLayout refreshLayout;

    public final XRecyclerView recyclerView;

    public final EmptyLayout emptyLayout;

    public final NewsLayoutErrorBinding errorState;

    protected ListBinding(@Nullable DataBindingComponent component, View root, int localFieldCount, XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView, EmptyLayout emptyLayout, NewsLayoutErrorBinding errorState) {
        super(component, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.errorState = errorState;
    }

    /** The empty state's views. */
    public static final class EmptyLayout {
        public final View emptyView;

        public EmptyLayout(View emptyView) {
            this.emptyView = emptyView;
        }
    }
}
