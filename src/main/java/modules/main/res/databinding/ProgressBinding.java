/*
 * Exposes the Lottie animation view of layout nf_fragment_scenes_amin to the animation scene. The
 * constructor resolves it once by id under the root, and inflate builds the layout through
 * DataBindingUtil and returns its binding.
 */
package modules.main.res.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.android.nwctsiu.dkhctstech.R;

import app.binding.PlainBinding;

/** Binding of layout nf_fragment_scenes_amin (the animation scene, app.anim.ScenesFragment): its animation view. */
public class ProgressBinding extends PlainBinding {

    public final LottieAnimationView animationView;

    public ProgressBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // The field stays null when the layout holds no view with this id.
        this.animationView = root.findViewById(R.id.scenes_animation_view);
    }

    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_amin, parent, attachToParent);
    }
}
