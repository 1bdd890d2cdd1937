/*
 * The ad card's views are public final fields, set once by the protected constructor of the
 * concrete subclass that data binding generates. inflate asks DataBindingUtil for the
 * es_content_ad_view layout and returns whatever binding is registered for that layout id. The
 * result therefore holds the same views, already found in the inflated tree.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.PlainBinding;
import app.sense.LayoutIds;

/**
 * Binding of layout es_content_ad_view (the ad card of the empty screen): the card's frame, its texts, icon, image
 * and the view a tap is taken on. LayoutDataBinderMapper creates its layout binding,
 * modules.main.res.databinding.ListBinding.
 */
public abstract class AdBinding extends PlainBinding {

    public final FrameLayout container;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView footerView;

    public final ImageView iconView;

    public final ImageView imageView;

    public final View clickTarget;

    protected AdBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                        FrameLayout container, TextView titleView, TextView subtitleView, TextView footerView,
                        ImageView iconView, ImageView imageView, View clickTarget) {
        // The local field count goes to PlainBinding unchanged; this class adds no observable
        // fields of its own.
        super(component, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.clickTarget = clickTarget;
    }

    public static AdBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with a null parent the
        // root's layout params from XML are not applied.
        return DataBindingUtil.inflate(inflater, LayoutIds.es_content_ad_view, parent, attachToParent);
    }
}
