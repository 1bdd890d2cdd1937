/*
 * Gives the scene popup typed access to the views of layout nf_fragment_scenes_batrry_pre. The
 * constructor keeps the root itself as the container and looks up the icon, two texts and two
 * buttons beneath it by id. inflate creates the tree through DataBindingUtil and returns its
 * binding.
 */
package modules.main.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.android.nwctsiu.dkhctstech.R;

import app.binding.PlainBinding;

/**
 * Binding of layout nf_fragment_scenes_batrry_pre (the scene popup, SceneFragment): the root, the scene's icon,
 * message and subtitle, and its two buttons.
 */
public class PopupBinding extends PlainBinding {

    public final ViewGroup rootLayout;

    public final ImageView iconView;

    public final TextView messageText;

    public final TextView subtitleText;

    public final TextView primaryButton;

    public final TextView secondaryButton;

    public PopupBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // The cast needs the layout's root element to be a ViewGroup. Any other root type throws
        // ClassCastException here, before any lookup runs.
        this.rootLayout = (ViewGroup) root;
        // Each of these lookups yields null when no view under the root has that id.
        this.iconView = root.findViewById(R.id.scenes_icon_iv);
        this.messageText = root.findViewById(R.id.scenes_message_tv);
        this.subtitleText = root.findViewById(R.id.scenes_subtitle_tv);
        this.primaryButton = root.findViewById(R.id.scenes_primary_btn);
        this.secondaryButton = root.findViewById(R.id.scenes_secondary_btn);
    }

    public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_batrry_pre, parent, attachToParent);
    }
}
