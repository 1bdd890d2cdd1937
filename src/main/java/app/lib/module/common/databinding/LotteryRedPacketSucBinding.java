package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_fragment_lottery_red_packet_suc. */
public class LotteryRedPacketSucBinding extends PlainBinding {
    public LotteryRedPacketSucBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
