/*
 * Binds layout lottery_layout_lottery_foot: the gold icon and gold text are found by id under the
 * root and handed to the base binding in slot order.
 */
package app.module.feature.lottery.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.games.modules.lottery.databinding.LotteryFootBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout lottery_layout_lottery_foot. */
public class LotteryFootBindingImpl extends LotteryFootBinding {

    /**
     * Two entries, slots 0 and 1, match the count of 2 that the public constructor gives
     * mapBindings; adding a view means changing both, plus the super call.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.lottery_foot_gold_icon, 0);
        VIEWS_WITH_IDS.put(R.id.lottery_foot_gold_text, 1);
    }

    public LotteryFootBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, null, VIEWS_WITH_IDS));
    }

    private LotteryFootBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The 0 means the binding tracks no observable fields.
        super(component, root, 0, (ImageView) bindings[0], (TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
