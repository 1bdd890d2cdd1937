package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.PlainBinding;
import app.sense.LayoutIds;

/**
 * Binding of layout ul__layout_unlock_red_pack_plus (the unlock red-pack page): the frame the red pack loads into,
 * the frame of its background, and the close button.
 * LayoutDataBinderMapper creates its layout binding, modules.main.res.databinding.DialogBinding.
 */
public abstract class UnlockRedPackBinding extends PlainBinding {

    public final FrameLayout loadingView;

    public final FrameLayout errorView;

    public final View closeButton;

    protected UnlockRedPackBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                   FrameLayout loadingView, FrameLayout errorView, View closeButton) {
        super(component, root, localFieldCount);
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.closeButton = closeButton;
    }

    public static UnlockRedPackBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, LayoutIds.ul__layout_unlock_red_pack_plus, parent, attachToParent);
    }
}
