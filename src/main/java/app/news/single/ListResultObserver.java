package app.news.single;

import android.content.Context;
import android.view.View;

import java.util.List;

import ad.cpu.feed.FeedConverter;
import ads.nativeview.tools.log.AdLogger;
import app.cache.resource.ItemResource;
import app.cache.store.CacheTag;
import app.crypto.StringDecoder;
import app.media.model.Slot;
import app.ui.news.databinding.ListBinding;
import app.ui.news.item.ViewPairWrapper;
import app.view.model.ConfigInfo;
import app.view.model.LifecycleCallbacks;

import support.lifecycle.DataObserver;
import support.recycler.widget.adapter.multi.MultiAdapter;
import support.text.codec.bytes.ByteText;

public final class ListResultObserver implements DataObserver {
    public final NewsSingleFragment fragment;

    @Override
    public final void onChanged(Object value) {
        NewsSingleFragment f = fragment;
        Slot slot = (Slot) value;
        ((ListBinding) f.getBinding()).refreshLayout.setRefreshing(false);
        if (slot.isSuccess()) {
            List list = (List) slot.value;
            if (list != null && !list.isEmpty()) {
                List<ConfigInfo> items = FeedConverter.toConfigInfos(list);
                // the last logger argument is left to its default
                AdLogger.logEvent(CacheTag.DEFAULT,
                        ByteText.decode(new byte[]{}, 135),
                        ByteText.decode(new byte[]{}, 168), null, 4, null);
                if (((ListBinding) f.getBinding()).recyclerView.getAdapter() == null) {
                    ((ListBinding) f.getBinding()).recyclerView.setAdapter(f.getDelegate());
                }
                // release resources held by the items that are about to be replaced
                for (Object item : f.getDelegate().items) {
                    if (item instanceof ViewPairWrapper) {
                        ItemResource resource = ((ViewPairWrapper) item).cleanup;
                        if (resource == null) {
                            continue;
                        }
                        resource.close();
                    }
                }
                MultiAdapter delegate = f.getDelegate();
                NewsSingleViewModel viewModel = (NewsSingleViewModel) f.getViewModel();
                Context context = f.requireContext();
                delegate.setItems(viewModel.buildItems(context, true, items));
            } else if (f.getDelegate().items.isEmpty()) {
                ((ListBinding) f.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            AdLogger.logEvent(CacheTag.DEFAULT,
                    StringDecoder.decode(new byte[]{}, 182),
                    StringDecoder.decode(new byte[]{}, 101)
                    + slot.code
                    + ByteText.decode(new byte[]{}, 92)
                    + slot.message, null, 4, null);
            if (f.getDelegate().items.isEmpty()) {
                ((ListBinding) f.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        }
        LifecycleCallbacks callbacks = ((NewsSingleViewModel) f.getViewModel())
                .findCallbacks(f.newsId);
        if (callbacks != null) {
            callbacks.setAutoRefresh(slot.isSuccess());
        }
    }

    public ListResultObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
