/*
 * Binds layout game_lottery_fragment_dial: the public constructor collects the four views named in
 * VIEWS_WITH_IDS, and the private one passes them, cast by slot, to the base binding, wrapping the
 * panel view in a LotteryLayoutBindingImpl of its own.
 */
package app.module.feature.lottery.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.games.modules.lottery.databinding.LotteryDialBinding;
import app.games.modules.lottery.dial.viewmodel.LotteryViewModel;
import com.android.nwctsiu.dkhctstech.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.GoldBarView;

/** Binding of layout game_lottery_fragment_dial; its panel is the included layout's own binding. */
public class DialFragmentBindingImpl extends LotteryDialBinding {

    /**
     * Maps each view id to its array slot for mapBindings; slots 0 to 3 must stay below the count
     * of 4 that the public constructor passes, and each slot must match its argument position in
     * the super call.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.root_layout, 0);
        VIEWS_WITH_IDS.put(R.id.gold_icon, 1);
        VIEWS_WITH_IDS.put(R.id.gold_bar, 2);
        VIEWS_WITH_IDS.put(R.id.panel, 3);
    }

    public DialFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
    }

    private DialFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0, (ViewGroup) bindings[0], (ImageView) bindings[1], (GoldBarView) bindings[2],
                new LotteryLayoutBindingImpl(component, (View) bindings[3]));
        // Tags the root with this binding, then marks every binding dirty so the next pass binds
        // everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LotteryViewModel viewModel) {
        mViewModel = viewModel;
    }
}
