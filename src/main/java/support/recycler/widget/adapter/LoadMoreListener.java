package support.recycler.widget.adapter;

/** Told when a list scrolled to its end and wants its next page (XSwipeRefreshLayout.setOnLoadListener). */
public interface LoadMoreListener {
    void onLoadMore();
}
