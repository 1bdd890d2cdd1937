/*
 * Starts the next-page load when the list asks for more, by launching a NewsLoadBlock on the
 * fragment's view model.
 */
package app.news.single;

import app.view.model.StringPair;

import support.recycler.widget.adapter.LoadMoreListener;

public final class PagingListener implements LoadMoreListener {
    public final NewsSingleFragment fragment;

    @Override
    public final void onLoadMore() {
        NewsSingleFragment f = fragment;
        NewsSingleViewModel viewModel = (NewsSingleViewModel) f.getViewModel();
        StringPair newsItem = f.newsItem;
        // False, as opposed to a full reload, together with the fragment's current newsItem.
        viewModel.launch(new NewsLoadBlock(false, viewModel, newsItem, null));
    }

    public PagingListener(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
