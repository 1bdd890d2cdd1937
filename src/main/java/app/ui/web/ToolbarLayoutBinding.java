package app.ui.web;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    public static final int NO_FLAGS;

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



}
