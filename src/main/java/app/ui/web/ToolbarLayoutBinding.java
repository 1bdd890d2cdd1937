/*
 * Abstract binding for the pi__layout_web_embed layout, holding its LinearLayout and Toolbar. The
 * mapper builds ToolbarLayoutBindingImpl for this layout, and that class fills both fields.
 */
package app.ui.web;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.ui.web.R;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    public static final int NO_FLAGS;

    /**
     * The layout's LinearLayout, passed in by the subclass from slot 0 of its mapped views.
     */
    public final LinearLayout layout;

    public final Toolbar toolbar;

    static {
        NO_FLAGS = 0;
    }

    public ToolbarLayoutBinding(Object component, View view, int codeId,
                                LinearLayout linearLayout, Toolbar toolBar
    ) {
        super(component, view, codeId
        );
        this.layout = linearLayout;
        this.toolbar = toolBar;

    }

    /**
     * Inflates pi__layout_web_embed and hands back the binding made for it.
     */
    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web_embed, root, attachToRoot);
    }



}
