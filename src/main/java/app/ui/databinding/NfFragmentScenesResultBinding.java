/*
 * The result page's animation and two texts are public final fields, set once by the protected
 * constructor of the generated subclass. inflate asks DataBindingUtil for the
 * nf_fragment_scenes_result layout. Starting the animation and setting its texts are left to the
 * caller.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.PlainBinding;
import app.sense.LayoutIds;

/**
 * Binding of layout nf_fragment_scenes_result (a popup scene's result page): the animation, the header and the
 * tag line. LayoutDataBinderMapper creates its layout binding, modules.main.res.databinding.TabBinding.
 */
public abstract class NfFragmentScenesResultBinding extends PlainBinding {

    public final LottieAnimationView animationView;

    public final TextView headerText;

    public final TextView tagText;

    protected NfFragmentScenesResultBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                            LottieAnimationView animationView, TextView headerText, TextView tagText) {
        super(component, root, localFieldCount);
        this.animationView = animationView;
        this.headerText = headerText;
        this.tagText = tagText;
    }

    public static NfFragmentScenesResultBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // When parent is null the root is not attached, and the layout params from XML are not
        // applied.
        return DataBindingUtil.inflate(inflater, LayoutIds.nf_fragment_scenes_result, parent, attachToParent);
    }
}
