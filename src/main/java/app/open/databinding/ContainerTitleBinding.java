package app.open.databinding;

import android.view.View;

import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.PlainBinding;

/**
 * Binding of layout open_activity_container_title (ContainerTitleActivity): the title bar and the page's frame.
 * AppDataBinderMapper creates its layout binding, app.core.databinding.widget.ActivityContainerTitleBinding.
 */
public abstract class ContainerTitleBinding extends PlainBinding {

    public final OpenIncludeHeaderBinding toolbarInclude;

    public final FrameLayout container;

    protected ContainerTitleBinding(@Nullable DataBindingComponent component, View root, int localFieldCount, OpenIncludeHeaderBinding toolbarInclude, FrameLayout container) {
        super(component, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.container = container;
    }
}
