/*
 * Wraps an inflated root view for the data binding library without looking up any child views, and
 * offers no inflate method of its own.
 */
package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_dialog_award_red_packet. */
public class DialogAwardRedPacketBinding extends PlainBinding {
    public DialogAwardRedPacketBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
