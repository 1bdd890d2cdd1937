package app.ui.web;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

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


}
