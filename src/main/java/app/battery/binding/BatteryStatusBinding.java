/*
 * Declares the abstract binding for the battery-status layout. It only forwards the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package app.battery.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BatteryStatusBinding extends ViewDataBinding {

    /**
     * The seven view arguments are accepted but none is stored, so this class exposes no view
     * fields.
     */
    public BatteryStatusBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatTextView batteryComment, AppCompatTextView batteryDcView, AppCompatTextView batteryDischargeTimeView, AppCompatTextView batteryShutDownTimeView, AppCompatTextView batteryStandByTimeView, AppCompatTextView batteryStatusView, AppCompatImageView iconView) {
        super(bindingComponent, root, localFieldCount);
    }

}
