/*
 * Wraps ad_render_single_media_native and looks up the container, click target and icon by id in
 * the constructor. The static inflate builds the view and its binding together through
 * DataBindingUtil.
 */
package app.ads.binding.impl;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import com.android.nwctsiu.dkhctstech.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout ad_render_single_media_native: the views its renderer (app.ads.render.nativead) fills, found by id. */
public class SingleMediaNativeBinding extends PlainBinding {
    public final ViewGroup container;
    public final View clickTarget;
    public final ImageView icon;

    public SingleMediaNativeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // Each field is null if the layout has no view with that id, since findViewById returns
        // null then.
        this.container = root.findViewById(R.id.container);
        this.clickTarget = root.findViewById(R.id.clickTarget);
        this.icon = root.findViewById(R.id.icon);
    }

    /**
     * Returns the binding the app's data-binding mapper creates for this layout. Passing true for
     * attachToParent also adds the view to parent.
     */
    public static SingleMediaNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_render_single_media_native, parent, attachToParent);
    }
}
