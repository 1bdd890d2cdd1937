/*
 * Gives the award success dialog typed access to its views, each looked up by id once in the
 * constructor under the given root. The static inflate builds the layout by resource id through
 * DataBindingUtil and returns the binding the library maps to that layout. Every field is final
 * and set only in the constructor, so the references stay tied to this one root view.
 */
package app.lib.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.PlainBinding;
import com.android.nwctsiu.dkhctstech.R;

/**
 * Binding of layout libcommon_fragment_dial_suc_dialog: the views of the award success dialog (app.gift.dialog.AwardSuccessDialog).
 * The dialog's close view is the one its countdown shows when it ends: {@code closeView} and {@code confirmButton} are one view.
 */
public class DialSucDialogBinding extends PlainBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final MySelfGoldView goldView;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final TextView secondsText;
    @NonNull
    public final TextView multiplierText;
    @NonNull
    public final TextView goldText;
    @NonNull
    public final FrameLayout buttonContainer;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView confirmButton;

    /**
     * findViewById returns null for an id the layout lacks, so each NonNull mark holds only while
     * the inflated layout keeps every one of these ids.
     */
    public DialSucDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        rootFrame = root.findViewById(R.id.root_frame);
        goldView = root.findViewById(R.id.gold_view);
        closeView = root.findViewById(R.id.close_view);
        secondsText = root.findViewById(R.id.seconds_text);
        multiplierText = root.findViewById(R.id.multiplier_text);
        goldText = root.findViewById(R.id.gold_text);
        buttonContainer = root.findViewById(R.id.button_container);
        actionButton = root.findViewById(R.id.action_button);
        // There is no second lookup, so both fields point to one ImageView: a click listener set
        // through either replaces the other's, and hiding one hides both.
        confirmButton = closeView;
    }

    public static DialSucDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_dial_suc_dialog, parent, attachToParent);
    }
}
