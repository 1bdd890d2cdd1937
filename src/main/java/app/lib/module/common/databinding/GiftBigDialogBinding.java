/*
 * Keeps direct references to the big gift dialog's views, found by id on the root view once in the
 * constructor so callers can reach them without further lookups; the static inflate creates the
 * layout through DataBindingUtil and returns it as this type.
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

/** Binding of layout libcommon_fragment_gift_big_dialog: the views of the big gift dialog (app.gift.dialog.GiftBigDialog). */
public class GiftBigDialogBinding extends PlainBinding {
    @NonNull
    public final MySelfGoldView goldView;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView goldText;
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final FrameLayout adContainer;

    public GiftBigDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        goldView = root.findViewById(R.id.gold_view);
        countdownText = root.findViewById(R.id.countdown_text);
        goldText = root.findViewById(R.id.gold_text);
        layout = root.findViewById(R.id.layout);
        confirmButton = root.findViewById(R.id.confirm_button);
        closeButton = root.findViewById(R.id.close_button);
        adContainer = root.findViewById(R.id.ad_container);
    }

    /**
     * As in LayoutInflater, parent supplies layout parameters and attachToParent decides whether
     * the inflated root is also added to it.
     */
    public static GiftBigDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_gift_big_dialog, parent, attachToParent);
    }
}
