package app.lock.battery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;

import app.binding.PlainBinding;

/**
 * The weather part of the lock screen's binding (layout lsc__layout_bat_cha_kl_container): the weather group
 * ({@link #overlay}, hidden until a forecast comes), its icon and its temperature range.
 */
public abstract class HelpBinding extends PlainBinding {

    public final View overlay;

    public final ImageView weatherIcon;

    public final TextView temperatureText;

    protected HelpBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        this.overlay = root.findViewById(R.id.lsc_weather_layout);
        this.weatherIcon = root.findViewById(R.id.lsc_weather_icon);
        this.temperatureText = root.findViewById(R.id.lsc_temperature);
    }
}
