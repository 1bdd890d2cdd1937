/*
 * Keeps direct references to three views of the inflated api_activity_ad layout. PlainBinding's
 * constructor first receives the component and the root, and then each view is looked up once by
 * id.
 */
package ads.nativeview.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout api_activity_ad (app.ui.SplashActivity): its title bar, ad container and overlay. */
public class ActivityAdBinder extends PlainBinding {
    @NonNull
    public final View titleBar;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View overlayView;

    public ActivityAdBinder(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        titleBar = root.findViewById(R.id.titleBar);
        adContainer = root.findViewById(R.id.adContainer);
        overlayView = root.findViewById(R.id.overlayView);
    }
}
