/*
 * Handles a full reload of the news list for the fragment. On success with items, it closes the
 * presenters held by the current adapter items and then replaces them with items built by the view
 * model. On failure, or on a success with no items, the empty view is shown only when the adapter
 * holds nothing yet, and a failure is also logged with its code and message. In every case the
 * fetch handler for the fragment's newsId then has auto refresh turned on or off according to
 * success.
 */
package app.news.single;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.cache.store.CacheTag;
import app.crypto.StringDecoder;
import app.media.model.Slot;
import app.ui.news.databinding.ListBinding;
import app.remote.model.KeyedPair;
import app.ui.host.CardPresenter;
import app.view.model.ConfigInfo;
import app.view.model.LifecycleCallbacks;

import androidx.lifecycle.Observer;
import support.recycler.widget.adapter.multi.MultiAdapter;
import support.text.codec.bytes.ByteText;

public final class ListResultObserver implements Observer {
    public final NewsSingleFragment fragment;

    @Override
    public final void onChanged(Object value) {
        NewsSingleFragment f = fragment;
        Slot slot = (Slot) value;
        ((ListBinding) f.getBinding()).refreshLayout.setRefreshing(false);
        if (slot.isSuccess()) {
            List list = (List) slot.getValue();
            if (list != null && !list.isEmpty()) {
                List<ConfigInfo> items = (List<ConfigInfo>) list;
                // the last logger argument is left to its default
                CacheTag.INSTANCE.log(ByteText.decode(new byte[]{}, 135),
                        ByteText.decode(new byte[]{}, 168));
                // The adapter is attached only when the first non-empty result arrives, so earlier
                // empty or failed loads leave the list without one.
                if (((ListBinding) f.getBinding()).recyclerView.getAdapter() == null) {
                    ((ListBinding) f.getBinding()).recyclerView.setAdapter(f.getDelegate());
                }
                // release resources held by the items that are about to be replaced
                for (Object item : f.getDelegate().getItems()) {
                    if (item instanceof KeyedPair) {
                        CardPresenter resource = ((KeyedPair) item).getExtras();
                        // Items without a presenter have nothing to release and are skipped.
                        if (resource == null) {
                            continue;
                        }
                        resource.close();
                    }
                }
                MultiAdapter delegate = f.getDelegate();
                NewsSingleViewModel viewModel = (NewsSingleViewModel) f.getViewModel();
                Context context = f.requireContext();
                // Passing true builds a fresh replacement list; LoadMoreObserver passes false when
                // appending a page.
                delegate.setItems(viewModel.buildItems(context, true, items));
            } else if (f.getDelegate().getItems().isEmpty()) {
                ((ListBinding) f.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            CacheTag.INSTANCE.log(StringDecoder.decode(new byte[]{}, 182),
                    StringDecoder.decode(new byte[]{}, 101)
                    + slot.getCode()
                    + ByteText.decode(new byte[]{}, 92)
                    + slot.getMessage());
            // Items that loaded before stay visible after a failure, and the empty view appears
            // only when nothing has ever loaded.
            if (f.getDelegate().getItems().isEmpty()) {
                ((ListBinding) f.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        }
        LifecycleCallbacks callbacks = ((NewsSingleViewModel) f.getViewModel())
                .getFetchHandler(f.newsId);
        // When no handler exists for this newsId, auto refresh is left untouched; otherwise a
        // failure switches it off and a success switches it back on.
        if (callbacks != null) {
            callbacks.setAutoRefresh(slot.isSuccess());
        }
    }

    public ListResultObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
