/*
 * Gives the award dialog typed access to its eight views, each found by id under the root passed
 * to the constructor. inflate creates the layout by resource id via DataBindingUtil and returns
 * the binding the library maps to it.
 */
package app.lib.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.PlainBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout libcommon_dialog_award: the views of the award dialog (app.cash.money.dialog.AwardDialogFragment). */
public class DialogAwardBinding extends PlainBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final CountDownCloseView closeView;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Lookups run after the super call, in field order. An id missing from the layout leaves its
     * field null despite the NonNull mark, so the layout and these ids must change together.
     */
    public DialogAwardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        rootLayout = root.findViewById(R.id.root_layout);
        actionImage = root.findViewById(R.id.action_image);
        statusText = root.findViewById(R.id.status_text);
        tipText = root.findViewById(R.id.tip_text);
        rewardText = root.findViewById(R.id.reward_text);
        amountText = root.findViewById(R.id.amount_text);
        closeView = root.findViewById(R.id.close_view);
        adContainer = root.findViewById(R.id.ad_container);
    }

    /**
     * attachToParent works as in LayoutInflater: when true, the root is added to parent; when
     * false, parent only supplies layout parameters.
     */
    public static DialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_award, parent, attachToParent);
    }
}
