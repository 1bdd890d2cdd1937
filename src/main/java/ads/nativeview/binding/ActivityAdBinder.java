package ads.nativeview.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout api_activity_ad. */
public class ActivityAdBinder extends PlainBinding {
    public ActivityAdBinder(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
