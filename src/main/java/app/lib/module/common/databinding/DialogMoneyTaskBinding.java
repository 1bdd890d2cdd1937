/*
 * Gives the cash task dialog typed access to its title, amount, progress layout and two buttons,
 * each found by id under the root in the constructor. inflate builds the layout through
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

/** Binding of layout libcommon_dialog_money_task: the views of the cash task dialog (app.cash.money.dialog.MoneyTaskDialog). */
public class DialogMoneyTaskBinding extends PlainBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final CashProgressLayout progressLayout;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ImageView cancelButton;

    /**
     * Each field is final and set here once. findViewById yields null for an id the layout lacks,
     * so the NonNull marks hold only while the layout keeps all five ids.
     */
    public DialogMoneyTaskBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        titleView = root.findViewById(R.id.title_view);
        amountView = root.findViewById(R.id.amount_view);
        progressLayout = root.findViewById(R.id.progress_layout);
        confirmButton = root.findViewById(R.id.confirm_button);
        cancelButton = root.findViewById(R.id.cancel_button);
    }

    /**
     * With attachToParent false, parent only lends layout parameters and the caller adds the root
     * itself.
     */
    public static DialogMoneyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_money_task, parent, attachToParent);
    }
}
