package app.games.modules.lottery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlainBinding;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/**
 * Binding of layout game_lottery_layout_lottery (the wheel's panel): the ad frame, the draws left and the auto
 * switch, the reward list, the dial, the start button and the first-use guide.
 * Its layout binding is app.module.feature.lottery.impl.LotteryLayoutBindingImpl.
 */
public abstract class LotteryLayoutBinding extends PlainBinding {

    public final FrameLayout adContainer;

    public final ResidueDegreeView residueDegreeView;

    public final RecyclerView recyclerView;

    public final ImageView dialImage;

    public final View startButton;

    public final View guideView;

    protected LotteryLayoutBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                   FrameLayout adContainer, ResidueDegreeView residueDegreeView,
                                   RecyclerView recyclerView, ImageView dialImage, View startButton,
                                   View guideView) {
        super(component, root, localFieldCount);
        this.adContainer = adContainer;
        this.residueDegreeView = residueDegreeView;
        this.recyclerView = recyclerView;
        this.dialImage = dialImage;
        this.startButton = startButton;
        this.guideView = guideView;
    }
}
