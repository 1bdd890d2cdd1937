package app.games.modules.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.PlainBinding;
import com.android.nwctsiu.dkhctstech.R;

/**
 * Binding of layout lottery_layout_lottery_foot (the gold bar under the wheel): the gold icon the flying coins
 * land on and the gold amount. Its layout binding is app.module.feature.lottery.impl.LotteryFootBindingImpl.
 */
public abstract class LotteryFootBinding extends PlainBinding {

    public final ImageView goldIcon;

    public final TextView goldText;

    protected LotteryFootBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                 ImageView goldIcon, TextView goldText) {
        super(component, root, localFieldCount);
        this.goldIcon = goldIcon;
        this.goldText = goldText;
    }

    public static LotteryFootBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.lottery_layout_lottery_foot, parent, attachToParent);
    }
}
