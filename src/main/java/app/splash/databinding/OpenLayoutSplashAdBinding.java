package app.splash.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import app.binding.PlainBinding;

/**
 * Binding of layout open__layout_splash_ad (the splash ad): the frame the ad shows in and the close button.
 * AppDataBinderMapper creates its layout binding, app.core.databinding.widget.SplashAdBinding.
 */
public abstract class OpenLayoutSplashAdBinding extends PlainBinding {

    public final FrameLayout popupFrame;

    public final AppCompatImageView closeButton;

    protected OpenLayoutSplashAdBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                        FrameLayout popupFrame, AppCompatImageView closeButton) {
        super(component, root, localFieldCount);
        this.popupFrame = popupFrame;
        this.closeButton = closeButton;
    }
}
