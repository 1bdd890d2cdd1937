/*
 * The popup's views are public final fields, filled once by the protected constructor of the
 * generated subclass. Callers reach them after inflate, which asks DataBindingUtil for the
 * nf_fragment_scenes_pre_apk layout. Any adapter for rvList and any click handler for btnAction
 * must be set by the caller, since this class sets neither.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlainBinding;
import app.sense.LayoutIds;

/**
 * Binding of layout nf_fragment_scenes_pre_apk (the useless-APK popup): the container, title, description, the
 * list of APK icons and the action button. LayoutDataBinderMapper creates its layout binding,
 * modules.main.res.databinding.ImageBinding.
 */
public abstract class AppPopupScene extends PlainBinding {

    public final ConstraintLayout clContainer;

    public final TextView tvTitle;

    public final TextView tvDescription;

    public final RecyclerView rvList;

    public final TextView btnAction;

    protected AppPopupScene(@Nullable DataBindingComponent component, View root, int localFieldCount,
                            ConstraintLayout clContainer, TextView tvTitle, TextView tvDescription,
                            RecyclerView rvList, TextView btnAction) {
        super(component, root, localFieldCount);
        this.clContainer = clContainer;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.rvList = rvList;
        this.btnAction = btnAction;
    }

    /**
     * Returns the binding that data binding registers for this layout id; attachToParent decides
     * whether the new root joins parent at once.
     */
    public static AppPopupScene inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, LayoutIds.nf_fragment_scenes_pre_apk, parent, attachToParent);
    }
}
