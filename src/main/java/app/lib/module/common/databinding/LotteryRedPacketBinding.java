/*
 * Holds the red packet layout's image, seconds label and confirm and cancel controls, each looked
 * up by id on the root once when the binding is constructed; inflate builds the layout through
 * DataBindingUtil.
 */
package app.lib.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.PlainBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout libcommon_fragment_lottery_red_packet: the views of the red packet to open (app.gift.dialog.LotteryRedPacketFragment). */
public class LotteryRedPacketBinding extends PlainBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView secondsText;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ImageView cancelButton;

    public LotteryRedPacketBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        imageView = root.findViewById(R.id.image_view);
        secondsText = root.findViewById(R.id.seconds_text);
        confirmButton = root.findViewById(R.id.confirm_button);
        cancelButton = root.findViewById(R.id.cancel_button);
    }

    /**
     * parent gives layout parameters; pass attachToParent as false when the caller adds the root
     * itself.
     */
    public static LotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet, parent, attachToParent);
    }
}
