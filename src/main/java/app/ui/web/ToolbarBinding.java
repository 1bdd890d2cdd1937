/*
 * Abstract binding for the pi__layout_web_toolbar layout, exposing its Toolbar;
 * WebToolbarBindingImpl extends it, and the mapper builds that class for this layout.
 */
package app.ui.web;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.ui.web.R;

public abstract class ToolbarBinding extends ViewDataBinding {

    /**
     * Always 0; nothing else in the class reads it.
     */
    public static final int NO_FLAGS;

    public final Toolbar toolbar;

    static {
        NO_FLAGS = 0;
    }


    public ToolbarBinding(Object component, View view, int codeId,
                          Toolbar toolbar1
    ) {
        super(component, view, codeId
        );
        this.toolbar = toolbar1;

    }

    /**
     * DataBindingUtil returns whichever binding the registered mappers make for this layout, typed
     * here as ToolbarBinding.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web_toolbar, root, attachToRoot);
    }


}
