/*
 * Wraps the inflated ad_render_full_native view. After PlainBinding is built, the constructor
 * looks up seven child views by id and stores them in public final fields for the renderer to
 * fill. The lookups run only once, so the fields hold the views the tree had at construction.
 */
package app.ads.binding.impl;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.airbnb.lottie.LottieAnimationView;
import com.android.nwctsiu.dkhctstech.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout ad_render_full_native: the views its renderer (app.ads.render.nativead) fills, found by id. */
public class FullNativeBinding extends PlainBinding {
    public final LottieAnimationView animationView;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView imageView;
    public final View clickTarget;
    public final ViewGroup container;

    public FullNativeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // findViewById returns null when the root has no view with that id, so any of these fields
        // is null if the layout lacks its id.
        this.animationView = root.findViewById(R.id.animationView);
        this.iconView = root.findViewById(R.id.iconView);
        this.titleText = root.findViewById(R.id.titleText);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.imageView = root.findViewById(R.id.imageView);
        this.clickTarget = root.findViewById(R.id.clickTarget);
        this.container = root.findViewById(R.id.container);
    }
}
