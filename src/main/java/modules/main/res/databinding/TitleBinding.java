/*
 * Binds layout nf_fragment_scenes_clip_pre with no view fields, so it only passes its component
 * and root to PlainBinding.
 */
package modules.main.res.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout nf_fragment_scenes_clip_pre. */
public class TitleBinding extends PlainBinding {
    public TitleBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
