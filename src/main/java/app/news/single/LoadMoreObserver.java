package app.news.single;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import ads.nativeview.tools.log.AdLogger;
import app.cache.store.CacheTag;
import app.crypto.StringDecoder;
import app.media.model.Slot;
import app.ui.news.databinding.ListBinding;

import support.lifecycle.DataObserver;
import support.recycler.widget.adapter.multi.MultiAdapter;

public final class LoadMoreObserver implements DataObserver {
    public final NewsSingleFragment fragment;

    @Override
    public final void onChanged(Object value) {
        NewsSingleFragment f = fragment;
        Slot slot = (Slot) value;
        List list = (List) slot.value;
        // the last logger argument is left to its default
        AdLogger.logEvent(CacheTag.DEFAULT,
                StringDecoder.decode(new byte[]{}, 213),
                StringDecoder.decode(new byte[]{}, 165), null, 4, null);
        if (list == null || list.isEmpty()) {
            ((ListBinding) f.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.O00O0000.NO_MORE);
        } else {
            ((ListBinding) f.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.O00O0000.NORMAL);
            MultiAdapter delegate = f.getDelegate();
            NewsSingleViewModel viewModel = (NewsSingleViewModel) f.getViewModel();
            Context context = f.requireContext();
            delegate.addItems(viewModel.buildItems(context, false, list));
        }
    }

    public LoadMoreObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
