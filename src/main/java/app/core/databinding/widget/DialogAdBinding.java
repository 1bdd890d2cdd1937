/*
 * Finds the ad dialog's three views by id on the root once, at construction, and keeps them as
 * fields. inflate goes through DataBindingUtil, which picks the binding class for the layout id.
 */
package app.core.databinding.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.android.nwctsiu.dkhctstech.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout open_dialog_ad (app.ad.dialog.AdDialog): the ad container, the loading view and the close button. */
public class DialogAdBinding extends PlainBinding {
    public final ViewGroup adContainer;
    public final View loadingView;
    public final ImageView closeButton;

    public DialogAdBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // findViewById returns null for an id the layout lacks, so each field is null in that
        // case.
        this.adContainer = root.findViewById(R.id.adContainer);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.closeButton = root.findViewById(R.id.closeButton);
    }

    public static DialogAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to DialogAdBinding by type inference. When attachToParent is true,
        // the root is also added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.open_dialog_ad, parent, attachToParent);
    }
}
