package app.ui.news.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import android.widget.FrameLayout;

/**
 * Binding of layout news_fragment_tt: the frame of the TouTiao (ByteDance DP) news widget's page
 * (app.core.news.ui.fragment.feed.list.NewsListFragment).
 * NewsDataBinderMapper creates its layout binding.
 */
public abstract class NewsFragmentTtBinding extends PlainBinding {

    public final FrameLayout ttContainer;

    protected NewsFragmentTtBinding(@Nullable DataBindingComponent component, View root, int localFieldCount, FrameLayout ttContainer) {
        super(component, root, localFieldCount);
        this.ttContainer = ttContainer;
    }
}
