/*
 * Gives typed access to the views of the app-install prompt. inflate hands the layout id to
 * DataBindingUtil, which builds the concrete subclass and passes each view into the constructor.
 * ScenesPopupFragment then reads the public final fields to fill the texts and the icon, place its
 * overlay and set the button's click listener, with no view lookups of its own.
 */
package app.scenes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.PlainBinding;
import app.sense.LayoutIds;

/**
 * Binding of layout nf_fragment_scenes_pre_app_install (the app-install prompt): the container, the installed app's
 * icon and name, the title, the description and the install button. LayoutDataBinderMapper creates its layout
 * binding, modules.main.res.databinding.ListItemBinding.
 */
public abstract class ScenesPreAppInstallBinding extends PlainBinding {

    public final ConstraintLayout contentLayout;

    public final ImageView appIcon;

    public final TextView appNameText;

    public final TextView titleText;

    public final TextView descriptionText;

    public final TextView installButton;

    /**
     * Each view field is final and set once here, while the root view and localFieldCount go to
     * the PlainBinding base.
     */
    protected ScenesPreAppInstallBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                         ConstraintLayout contentLayout, ImageView appIcon, TextView appNameText,
                                         TextView titleText, TextView descriptionText, TextView installButton) {
        super(component, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.appIcon = appIcon;
        this.appNameText = appNameText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.installButton = installButton;
    }

    /**
     * The parent is passed so the root gets layout params matching it, and attachToParent decides
     * whether the root is also added to it. ScenesPopupFragment passes false and leaves attaching
     * to the fragment.
     */
    public static ScenesPreAppInstallBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The result is whatever binding the registered mapper makes for this layout id, returned
        // through DataBindingUtil's generic return type.
        return DataBindingUtil.inflate(inflater, LayoutIds.nf_fragment_scenes_pre_app_install, parent, attachToParent);
    }
}
