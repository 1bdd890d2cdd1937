/*
 * Abstract base binding for a ConstraintLayout-rooted layout with text, button, image and
 * button-row views. Its constructor passes the component, root view and local field count on to
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    /**
     * Only the ConstraintLayout argument is kept in a field, as root; the other view arguments are
     * not stored by this class.
     */
    public BaseConstraintBinding(Object $localFieldCount,
                                 View $root,
                                 int localFieldCount,
                                 TextView tips,
                                 Button b1,
                                 TextView b1t,
                                 ImageView close,
                                 LinearLayoutCompat buttons,
                                 ConstraintLayout root,
                                 TextView t1) {
        super($localFieldCount, $root, localFieldCount);
        this.root = root;

    }
}
