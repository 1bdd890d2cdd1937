/*
 * Wraps ad_render_simple_native and looks up five child views by id in the constructor. The static
 * inflate builds the view and its binding in one call.
 */
package app.ads.binding.impl;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.android.nwctsiu.dkhctstech.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout ad_render_simple_native: the views its renderer (app.ads.render.nativead) fills, found by id. */
public class SimpleNativeBinding extends PlainBinding {
    public final ViewGroup container;
    public final View clickTarget;
    public final TextView title;
    public final ImageView icon;
    public final TextView footer;

    public SimpleNativeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // A field stays null when the layout has no view with its id, because findViewById then
        // returns null.
        this.container = root.findViewById(R.id.container);
        this.clickTarget = root.findViewById(R.id.clickTarget);
        this.title = root.findViewById(R.id.title);
        this.icon = root.findViewById(R.id.icon);
        this.footer = root.findViewById(R.id.footer);
    }

    /**
     * DataBindingUtil.inflate inflates the layout and returns the binding that the app's
     * data-binding mapper makes for it. With attachToParent true, the new view is also added to
     * parent.
     */
    public static SimpleNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_render_simple_native, parent, attachToParent);
    }
}
