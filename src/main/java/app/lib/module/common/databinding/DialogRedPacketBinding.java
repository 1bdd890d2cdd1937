/*
 * Gives the red packet award dialog typed access to its three texts, progress layout, action
 * button and close image, each looked up by id under the root in the constructor. inflate builds
 * the layout through DataBindingUtil.
 */
package app.lib.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.PlainBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout libcommon_dialog_red_packet: the views of the red packet award dialog (app.cash.money.dialog.RedPacketAwardDialog). */
public class DialogRedPacketBinding extends PlainBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMax;
    @NonNull
    public final CashProgressLayout progressLayout;
    @NonNull
    public final TextView btnAction;
    @NonNull
    public final ImageView ivClose;

    /**
     * The fields are final and filled once, after the super call. An id absent from the layout
     * leaves its field null, so the NonNull marks depend on the layout keeping all six ids.
     */
    public DialogRedPacketBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        tvAmount = root.findViewById(R.id.tv_amount);
        tvMoney = root.findViewById(R.id.tv_money);
        tvMax = root.findViewById(R.id.tv_max);
        progressLayout = root.findViewById(R.id.progress_layout);
        btnAction = root.findViewById(R.id.btn_action);
        ivClose = root.findViewById(R.id.iv_close);
    }

    /**
     * When attachToParent is true, the root is added to parent; otherwise parent only supplies
     * layout parameters.
     */
    public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_red_packet, parent, attachToParent);
    }
}
