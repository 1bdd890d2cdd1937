/*
 * Five ids of nf_fragment_scenes_pre_apk map to slots 0 to 4: the container, title, description,
 * list and action. The public constructor collects them with one mapBindings pass, and the private
 * constructor casts them and hands them to AppPopupScene.
 */
package modules.main.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.AppPopupScene;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout nf_fragment_scenes_pre_apk. */
public class ImageBinding extends AppPopupScene {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.pre_apk_container, 0);
        VIEWS_WITH_IDS.put(R.id.pre_apk_title, 1);
        VIEWS_WITH_IDS.put(R.id.pre_apk_description, 2);
        VIEWS_WITH_IDS.put(R.id.pre_apk_list, 3);
        VIEWS_WITH_IDS.put(R.id.pre_apk_action, 4);
    }

    public ImageBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 5 sizes the slot array; a table index of 5 or more would not fit in it.
        this(component, root, mapBindings(component, root, 5, null, VIEWS_WITH_IDS));
    }

    private ImageBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The casts follow the table: slot 0 a ConstraintLayout, slots 1, 2 and 4 TextViews, slot
        // 3 a RecyclerView. A view of another type under one of these ids throws a
        // ClassCastException here.
        super(component, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
                (RecyclerView) bindings[3], (TextView) bindings[4]);
        // Tags the root so the binding can be looked up from the view, and then queues a full
        // rebind.
        setRootTag(root);
        invalidateAll();
    }
}
