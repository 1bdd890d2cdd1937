/*
 * Declares the fields of the optimize screen's binding: back button, action button, animation view
 * and two tip texts. The constructor takes nine views and stores five of them; the current-value
 * texts, toolbar and inset are received but not kept.
 */
package app.battery.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

abstract public class BatteryOptBaseBinding extends ViewDataBinding {

    // views
    public final AppCompatImageButton batteryOptBack;
    /**
     * The concrete binding also draws this button's background when its bindings run.
     */
    public final AppCompatButton batteryOptButton;
    public final LottieAnimationView batteryOptIv;
    public final AppCompatTextView batterySubTips;
    public final AppCompatTextView batteryTips;

    public static final int SPLASH_PLACEHOLDER_ID;

    static {
        SPLASH_PLACEHOLDER_ID = 0;
    }

    /**
     * Argument order must match the casts in the subclass constructor, which pulls each view from
     * a fixed slot of the bindings array.
     */
    public BatteryOptBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatTextView batteryCurrentTv, AppCompatTextView batteryCurrentUnit, AppCompatImageButton batteryOptBack, AppCompatButton batteryOptButton, LottieAnimationView batteryOptIv, ConstraintLayout batteryOptToolbar, AppCompatTextView batterySubTips, AppCompatTextView batteryTips, AutoInsetView inset) {
        super(bindingComponent, root, localFieldCount);
        this.batteryOptBack = batteryOptBack;
        this.batteryOptButton = batteryOptButton;
        this.batteryOptIv = batteryOptIv;
        this.batterySubTips = batterySubTips;
        this.batteryTips = batteryTips;
    }
}
