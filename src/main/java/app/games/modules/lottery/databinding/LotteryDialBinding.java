/*
 * Holds the wheel page's views and the view model the generated subclass binds expressions to.
 * setViewModel is abstract so that subclass can both store mViewModel and schedule a rebind, while
 * getViewModel only reads the stored field. inflate goes through DataBindingUtil, so it returns
 * the subclass that the registered mapper makes for this layout.
 */
package app.games.modules.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.PlainBinding;
import app.games.modules.lottery.dial.viewmodel.LotteryViewModel;
import com.android.nwctsiu.dkhctstech.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.GoldBarView;

/**
 * Binding of layout game_lottery_fragment_dial (the lucky wheel page): the root, the flying gold icon, the gold bar
 * and the wheel's panel (the included game_lottery_layout_lottery). LotteryDataBinderMapper creates its layout
 * binding, app.module.feature.lottery.impl.DialFragmentBindingImpl.
 */
public abstract class LotteryDialBinding extends PlainBinding {

    public final ViewGroup rootLayout;

    public final ImageView goldIcon;

    public final GoldBarView goldBar;

    /**
     * The included layout's own binding, so the wheel panel's views are reached through panel
     * rather than through this class.
     */
    public final LotteryLayoutBinding panel;

    /**
     * This field is protected so the subclass's setViewModel can write it; it stays null until
     * set, and getViewModel returns null until then.
     */
    @Nullable
    protected LotteryViewModel mViewModel;

    protected LotteryDialBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                 ViewGroup rootLayout, ImageView goldIcon, GoldBarView goldBar,
                                 LotteryLayoutBinding panel) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.goldIcon = goldIcon;
        this.goldBar = goldBar;
        this.panel = panel;
    }

    public abstract void setViewModel(@Nullable LotteryViewModel viewModel);

    @Nullable
    public LotteryViewModel getViewModel() {
        return mViewModel;
    }

    public static LotteryDialBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.game_lottery_fragment_dial, parent, attachToParent);
    }
}
