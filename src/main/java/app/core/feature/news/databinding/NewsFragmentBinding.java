package app.core.feature.news.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding of layout news_fragment_container: the news page's frame (NewsFragment): the page it picks goes into
 * container_layout; a progress mark until then, the error view when there is no page.
 * NewsDataBinderMapper creates its layout binding.
 */
public abstract class NewsFragmentBinding extends PlainBinding {

    public final FrameLayout containerLayout;

    public final View loadingView;

    public final View errorLayout;

    protected NewsFragmentBinding(@Nullable DataBindingComponent component, View root, int localFieldCount, FrameLayout containerLayout, View loadingView, View errorLayout) {
        super(component, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.loadingView = loadingView;
        this.errorLayout = errorLayout;
    }
}
