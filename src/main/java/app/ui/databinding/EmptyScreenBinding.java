package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.PlainBinding;
import app.screen.empty.viewmodel.EmptyScreenViewModel;

/**
 * Binding of layout ec__layout_empty_screen (the empty card screen): the title, the settings button, the animation,
 * the battery percentage and its animation, and the container of the screen's card. LayoutDataBinderMapper creates
 * its layout binding, modules.main.res.databinding.ContentBinding.
 */
public abstract class EmptyScreenBinding extends PlainBinding {

    public final TextView title;

    public final ImageView image;

    public final LottieAnimationView animationView;

    public final TextView percentText;

    public final LottieAnimationView lottieView;

    public final FrameLayout container;

    @Nullable
    protected EmptyScreenViewModel viewModel;

    protected EmptyScreenBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                 TextView title, ImageView image, LottieAnimationView animationView,
                                 TextView percentText, LottieAnimationView lottieView, FrameLayout container) {
        super(component, root, localFieldCount);
        this.title = title;
        this.image = image;
        this.animationView = animationView;
        this.percentText = percentText;
        this.lottieView = lottieView;
        this.container = container;
    }

    public void setViewModel(@Nullable EmptyScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public EmptyScreenViewModel getViewModel() {
        return viewModel;
    }
}
