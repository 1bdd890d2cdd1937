/*
 * Forwards a pull-to-refresh gesture to the fragment's loadNews, the same reload the retry click
 * runs.
 */
package app.news.single;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment fragment;

    @Override
    public final void onRefresh() {
        NewsSingleFragment f = fragment;
        f.loadNews();
    }

    public RefreshListener(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
