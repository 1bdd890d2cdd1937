/*
 * Abstract binding that passes only the component, root view and codeId up; its two FrameLayout
 * arguments are not stored.
 */
package app.ui.web;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebContainerBinding extends ViewDataBinding {

    public WebContainerBinding(Object component, View view, int codeId,
                               FrameLayout frameLayout, FrameLayout frameLayout2
    ) {
        super(component, view, codeId
        );

    }
}
