/*
 * Binds layout game_lottery_layout_lottery, the panel the dial binding includes: six views, from
 * the ad container to the guide view, are found by id and passed to the base binding in slot
 * order.
 */
package app.module.feature.lottery.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.games.modules.lottery.databinding.LotteryLayoutBinding;
import com.android.nwctsiu.dkhctstech.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/** Binding of layout game_lottery_layout_lottery. */
public class LotteryLayoutBindingImpl extends LotteryLayoutBinding {

    /**
     * Slots 0 to 5 follow the order of the super arguments; the start button and guide are cast
     * only to View, so their layout types can change without touching the casts.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.ad_container, 0);
        VIEWS_WITH_IDS.put(R.id.residue_degree_view, 1);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 2);
        VIEWS_WITH_IDS.put(R.id.dial_image, 3);
        VIEWS_WITH_IDS.put(R.id.start_button, 4);
        VIEWS_WITH_IDS.put(R.id.guide_view, 5);
    }

    public LotteryLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, null, VIEWS_WITH_IDS));
    }

    private LotteryLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // A slot whose id is not found under the root stays null, and the matching base field is
        // then null too.
        super(component, root, 0, (FrameLayout) bindings[0], (ResidueDegreeView) bindings[1],
                (RecyclerView) bindings[2], (ImageView) bindings[3], (View) bindings[4], (View) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }
}
