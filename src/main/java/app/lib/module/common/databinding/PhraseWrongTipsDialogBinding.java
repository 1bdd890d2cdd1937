/*
 * Exposes the wrong-answer tips dialog's countdown, close and confirm controls and its ad
 * container frame, each found once by id on the root; inflate creates the layout through
 * DataBindingUtil.
 */
package app.lib.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.PlainBinding;
import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout libcommon_fragment_phrase_wrong_tips_dialog: the views of the phrase game's wrong-answer tips (app.gift.dialog.PhraseWrongTipsDialog). */
public class PhraseWrongTipsDialogBinding extends PlainBinding {
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * findViewById returns null for an absent id, and the assignment casts to the field's type, so
     * each id must exist in the layout with a matching view class.
     */
    public PhraseWrongTipsDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        countdownText = root.findViewById(R.id.countdown_text);
        closeButton = root.findViewById(R.id.close_button);
        confirmButton = root.findViewById(R.id.confirm_button);
        adContainer = root.findViewById(R.id.ad_container);
    }

    /**
     * With attachToParent true the inflated root is also added to parent; with false it only
     * borrows parent's layout parameters.
     */
    public static PhraseWrongTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, parent, attachToParent);
    }
}
