/*
 * Binds layout nf_fragment_scenes_result for NfFragmentScenesResultBinding. It collects the
 * animation view and two texts from the root in one mapping pass, then hands them to the parent's
 * constructor.
 */
package modules.main.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.NfFragmentScenesResultBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout nf_fragment_scenes_result. */
public class TabBinding extends NfFragmentScenesResultBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills: 0 is the animation, 1 the
     * header text and 2 the tag text, matching the casts in the private constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.scenes_result_animation_view, 0);
        VIEWS_WITH_IDS.put(R.id.scenes_result_header_text, 1);
        VIEWS_WITH_IDS.put(R.id.scenes_result_tag_text, 2);
    }

    public TabBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    private TabBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0, (LottieAnimationView) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
