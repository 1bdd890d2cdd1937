package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_fragment_phrase_wrong_tips_dialog. */
public class PhraseWrongTipsDialogBinding extends PlainBinding {
    public PhraseWrongTipsDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
