package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.PlainBinding;
import com.android.nwctsiu.dkhctstech.R;

/**
 * Binding of layout router__fragment_unlock (DetailFragment's page): the ad container and the close button.
 * No mapper makes it: {@link #inflate} inflates the layout and finds the views by id.
 */
public class UnlockBinding extends PlainBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final View closeButton;

    protected UnlockBinding(@NonNull View root) {
        super(null, root);
        this.adContainer = root.findViewById(R.id.adContainer);
        this.closeButton = root.findViewById(R.id.closeButton);
    }

    @NonNull
    public static UnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.router__fragment_unlock, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new UnlockBinding(root);
    }
}
