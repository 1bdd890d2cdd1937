/*
 * Declares the fields of the home-screen binding: the settings button and the nested binding of
 * the included charge layout. The constructor stores two of the four views it receives and passes
 * the rest of its arguments up to ViewDataBinding.
 */
package app.battery.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

abstract public class BatteryHomeBaseBinding extends ViewDataBinding {

    // views
    public final AppCompatImageButton batterySettingBtn;
    /**
     * Typed as the abstract base, so callers reach the included layout's views without depending
     * on its concrete binding class.
     */
    public final BatteryChargeBaseBinding batteryChargeLayout;

    public static final int SPLASH_PLACEHOLDER_ID;

    static {
        SPLASH_PLACEHOLDER_ID = 0;
    }

    /**
     * batteryToolbar and inset are accepted but not kept in fields.
     */
    public BatteryHomeBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatImageButton batterySettingBtn, ConstraintLayout batteryToolbar, BatteryChargeBaseBinding batteryChargeLayout, AutoInsetView inset) {
        super(bindingComponent, root, localFieldCount);
        this.batterySettingBtn = batterySettingBtn;
        this.batteryChargeLayout = batteryChargeLayout;
    }

}
