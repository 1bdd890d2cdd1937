/*
 * Handles the result of a next-page load. A null or empty list puts the refresh layout into its
 * no-more state. Any other list resets the layout to normal and appends items built by the view
 * model to the adapter. It does not check success, stop the spinner or close existing presenters.
 */
package app.news.single;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.cache.store.CacheTag;
import app.crypto.StringDecoder;
import app.media.model.Slot;
import app.ui.news.databinding.ListBinding;

import androidx.lifecycle.Observer;
import support.recycler.widget.adapter.multi.MultiAdapter;

public final class LoadMoreObserver implements Observer {
    public final NewsSingleFragment fragment;

    @Override
    public final void onChanged(Object value) {
        NewsSingleFragment f = fragment;
        Slot slot = (Slot) value;
        // The value is read without checking isSuccess, so a failed page that carries no list ends
        // paging the same way as an empty page.
        List list = (List) slot.getValue();
        // the last logger argument is left to its default
        CacheTag.INSTANCE.log(StringDecoder.decode(new byte[]{}, 213),
                StringDecoder.decode(new byte[]{}, 165));
        if (list == null || list.isEmpty()) {
            ((ListBinding) f.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.O00O0000.NO_MORE);
        } else {
            ((ListBinding) f.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.O00O0000.NORMAL);
            MultiAdapter delegate = f.getDelegate();
            NewsSingleViewModel viewModel = (NewsSingleViewModel) f.getViewModel();
            Context context = f.requireContext();
            // The false flag builds items for appending to the current list rather than replacing
            // it.
            delegate.addItems(viewModel.buildItems(context, false, list));
        }
    }

    public LoadMoreObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
