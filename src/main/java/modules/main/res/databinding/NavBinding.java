/*
 * Gives the scene host page typed access to the views of layout nf_fragment_scenes. The
 * constructor looks each view up once by id under the root. inflate creates the view tree through
 * DataBindingUtil and returns the binding it yields for that layout.
 */
package modules.main.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.android.nwctsiu.dkhctstech.R;

import app.binding.PlainBinding;

/**
 * Binding of layout nf_fragment_scenes (the popup scene host page, app.ad.delay.SceneFragment): its ad container,
 * two buttons, progress view, the container of the scene's pages and the overlay over them.
 */
public class NavBinding extends PlainBinding {

    public final FrameLayout adContainer;

    public final TextView primaryButton;

    public final TextView secondaryButton;

    public final View progressView;

    public final FrameLayout fragmentContainer;

    public final View overlayView;

    /**
     * The lookups run only once, so later changes to the view tree are not picked up. A field is
     * left null when the root holds no view with that id.
     */
    public NavBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        this.adContainer = root.findViewById(R.id.scenes_ad_container);
        this.primaryButton = root.findViewById(R.id.scenes_host_primary_btn);
        this.secondaryButton = root.findViewById(R.id.scenes_host_secondary_btn);
        this.progressView = root.findViewById(R.id.scenes_progress);
        this.fragmentContainer = root.findViewById(R.id.scenes_fragment_container);
        this.overlayView = root.findViewById(R.id.scenes_overlay);
    }

    /**
     * A non-null parent supplies the root's layout params, and attachToParent decides whether the
     * root is also added to that parent.
     */
    public static NavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                     boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes, parent, attachToParent);
    }
}
