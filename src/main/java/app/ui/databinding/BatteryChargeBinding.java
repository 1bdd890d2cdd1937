package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.android.nwctsiu.dkhctstech.R;

import app.core.common.util.time.TimeDisplay;
import app.lock.battery.databinding.HelpBinding;

/**
 * Binding of the lock screen (layout lsc__layout_bat_cha_kl_container; the tree's mapper makes its
 * {@code SwitchBinding}): the clock ({@link #timeView}, {@link #dateView}), the blinking title, the settings button
 * ({@link #imageView}) and the weather part ({@link HelpBinding}); the news page goes into the {@code container}.
 */
public abstract class BatteryChargeBinding extends HelpBinding {

    public final ImageView imageView;

    public final TextView titleView;

    public final TextView timeView;

    public final TextView dateView;

    protected BatteryChargeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        this.imageView = root.findViewById(R.id.lsc_settings);
        this.titleView = root.findViewById(R.id.lsc_title);
        this.timeView = root.findViewById(R.id.lsc_time);
        this.dateView = root.findViewById(R.id.lsc_date);
    }

    /** Shows the view model's time and date for as long as the binding's lifecycle owner lives. */
    public void bindViewModel(@NonNull TimeDisplay viewModel) {
        LifecycleOwner owner = getLifecycleOwner();
        if (owner == null) {
            return;
        }
        viewModel.getTime().observe(owner, timeView::setText);
        viewModel.getDate().observe(owner, dateView::setText);
    }

    @NonNull
    public static BatteryChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.lsc__layout_bat_cha_kl_container, parent, attachToParent);
    }
}
