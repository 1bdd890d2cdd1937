/*
 * Finds the web dialog's toolbar and content frame by id at construction and keeps them as fields.
 */
package app.core.databinding.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout open_dialog_web: the dialog's toolbar and the container of its web page. */
public class DialogWebBinding extends PlainBinding {

    /**
     * This is the framework android.widget.Toolbar, so a view of another Toolbar class under this
     * id fails the cast. The NonNull annotations hold only when the layout has both ids.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout contentLayout;

    public DialogWebBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.contentLayout = root.findViewById(R.id.contentLayout);
    }
}
