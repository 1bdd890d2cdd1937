/*
 * A static table maps the six ids of ec__layout_empty_screen to slots 0 to 5. The public
 * constructor has mapBindings walk the root once and fill a six-slot array by that table, and the
 * private constructor casts each slot to its view type and passes them to EmptyScreenBinding in
 * slot order.
 */
package modules.main.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.EmptyScreenBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout ec__layout_empty_screen. */
public class ContentBinding extends EmptyScreenBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.empty_screen_title, 0);
        VIEWS_WITH_IDS.put(R.id.empty_screen_settings, 1);
        VIEWS_WITH_IDS.put(R.id.empty_screen_animation, 2);
        VIEWS_WITH_IDS.put(R.id.empty_screen_percent, 3);
        VIEWS_WITH_IDS.put(R.id.empty_screen_progress_animation, 4);
        VIEWS_WITH_IDS.put(R.id.empty_screen_card_container, 5);
    }

    public ContentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 6 sizes the array, so each index in the table must be below it, and the casts read
        // indices 0 to 5.
        this(component, root, mapBindings(component, root, 6, null, VIEWS_WITH_IDS));
    }

    private ContentBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The 0 is the count of observed fields. A view missing from the root leaves its slot
        // null, and the base then receives null for it.
        super(component, root, 0, (TextView) bindings[0], (ImageView) bindings[1],
                (LottieAnimationView) bindings[2], (TextView) bindings[3], (LottieAnimationView) bindings[4],
                (FrameLayout) bindings[5]);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view;
        // invalidateAll then marks everything dirty so the first binding pass runs.
        setRootTag(root);
        invalidateAll();
    }
}
