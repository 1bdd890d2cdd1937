/*
 * Wraps the intro guide dialog's root view; no views are looked up here, and the constructor just
 * forwards the nullable component and the root to PlainBinding.
 */
package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_intro_guide_dialog. */
public class IntroGuideDialogBinding extends PlainBinding {
    public IntroGuideDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
