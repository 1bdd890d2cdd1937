package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.PlainBinding;

/**
 * Binding of layout open_fragment_tab_container (an open tab's page holder): the page's frame, and the state
 * shown until the page is there: a progress mark, the empty mark and the reason.
 * AppDataBinderMapper creates its layout binding, app.core.databinding.widget.FragmentTabContainerBinding.
 */
public abstract class FragmentTabContainerBinding extends PlainBinding {

    public final FrameLayout fragmentContainer;

    public final View contentView;

    public final View progressView;

    public final View emptyView;

    public final TextView errorText;

    protected FragmentTabContainerBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                          FrameLayout fragmentContainer, View contentView, View progressView,
                                          View emptyView, TextView errorText) {
        super(component, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.contentView = contentView;
        this.progressView = progressView;
        this.emptyView = emptyView;
        this.errorText = errorText;
    }

    public static FragmentTabContainerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, LayoutRes.open_fragment_tab_container, parent, attachToParent);
    }
}
