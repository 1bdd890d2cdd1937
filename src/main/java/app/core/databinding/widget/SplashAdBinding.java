/*
 * Binds the splash ad layout's popup frame and close button. One walk fills two slots, which go to
 * the base binding as a FrameLayout and an AppCompatImageView.
 */
package app.core.databinding.widget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.splash.databinding.OpenLayoutSplashAdBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout open__layout_splash_ad. */
public class SplashAdBinding extends OpenLayoutSplashAdBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.popup_frame, 0);
        VIEWS_WITH_IDS.put(R.id.close_button, 1);
    }

    public SplashAdBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 2 covers indexes 0 and 1 from VIEWS_WITH_IDS.
        this(component, root, mapBindings(component, root, 2, null, VIEWS_WITH_IDS));
    }

    private SplashAdBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The close button's view must be an AppCompatImageView or a subclass of it; otherwise the
        // cast throws while the binding is being built.
        super(component, root, 0, (FrameLayout) bindings[0], (AppCompatImageView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
