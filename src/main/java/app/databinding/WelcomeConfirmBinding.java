/*
 * Exposes the three TextViews of the confirmation layout as final fields, set once in the
 * constructor. inflate goes through DataBindingUtil, which looks up the binding for the layout id
 * and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.PlainBinding;

/**
 * Binding of layout open__layout_welcome1_confirm (the consent confirmation dialog): its text and its two buttons.
 * AppDataBinderMapper creates its layout binding, app.core.databinding.widget.Welcome1ConfirmBinding.
 */
public abstract class WelcomeConfirmBinding extends PlainBinding {

    public final TextView contentText;

    public final TextView confirmButton;

    public final TextView cancelButton;

    /**
     * component, root and localFieldCount go to the superclass unchanged; the three views are
     * stored as given.
     */
    protected WelcomeConfirmBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                    TextView contentText, TextView confirmButton, TextView cancelButton) {
        super(component, root, localFieldCount);
        this.contentText = contentText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /**
     * With attachToParent true the root is added to parent; with a null parent, LayoutInflater
     * applies none of the root's XML layout params.
     */
    public static WelcomeConfirmBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The cast to WelcomeConfirmBinding is implied by DataBindingUtil's generic return, so a
        // layout mapped to another binding type fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, LayoutRes.open__layout_welcome1_confirm, parent, attachToParent);
    }
}
