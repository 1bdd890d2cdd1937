/*
 * Maps six ids of nf_fragment_scenes_pre_app_install to slots 0 to 5: the container, icon, name,
 * title, description and action. The public constructor gathers them with mapBindings, and the
 * private constructor casts each one and hands them to ScenesPreAppInstallBinding.
 */
package modules.main.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.scenes.ui.databinding.ScenesPreAppInstallBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout nf_fragment_scenes_pre_app_install. */
public class ListItemBinding extends ScenesPreAppInstallBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.pre_app_install_container, 0);
        VIEWS_WITH_IDS.put(R.id.pre_app_install_icon, 1);
        VIEWS_WITH_IDS.put(R.id.pre_app_install_name, 2);
        VIEWS_WITH_IDS.put(R.id.pre_app_install_title, 3);
        VIEWS_WITH_IDS.put(R.id.pre_app_install_description, 4);
        VIEWS_WITH_IDS.put(R.id.pre_app_install_action, 5);
    }

    public ListItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 6 sizes the array, and it has to exceed 5, the largest index the table puts in.
        this(component, root, mapBindings(component, root, 6, null, VIEWS_WITH_IDS));
    }

    private ListItemBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Slot 0 must be a ConstraintLayout and slot 1 an ImageView, while slots 2 to 5 are
        // TextViews; a missing view reaches the base as null rather than failing.
        super(component, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // The root tag lets DataBindingUtil.getBinding return this binding for the view, and
        // invalidateAll then forces the first binding pass.
        setRootTag(root);
        invalidateAll();
    }
}
