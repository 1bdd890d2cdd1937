/*
 * Gives the withdraw dialog typed access to its title, subtitle, money progress view and two
 * buttons, each found by id under the root in the constructor. inflate builds the layout through
 * DataBindingUtil.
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

/** Binding of layout libcommon_dialog_withdraw_cash: the views of the withdraw dialog (app.cash.money.dialog.WithdrawDialogFragment). */
public class DialogWithdrawCashBinding extends PlainBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final CashProgressLayout moneyView;
    @NonNull
    public final TextView btnWithdraw;
    @NonNull
    public final ImageView btnClose;

    /**
     * Each field is final and looked up once here; findViewById returns null for a missing id, so
     * the NonNull marks rely on the layout keeping all five ids.
     */
    public DialogWithdrawCashBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
        moneyView = root.findViewById(R.id.money_view);
        btnWithdraw = root.findViewById(R.id.btn_withdraw);
        btnClose = root.findViewById(R.id.btn_close);
    }

    /**
     * With attachToParent false, the caller must add the returned root to a parent itself.
     */
    public static DialogWithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_withdraw_cash, parent, attachToParent);
    }
}
