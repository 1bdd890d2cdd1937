/*
 * Declares the typed view fields for the charge screen's data-binding layout, which a concrete
 * binding fills from the views it finds in the inflated tree. The constructor passes the binding
 * component, root view and observed-field count up to ViewDataBinding, then stores each view
 * argument in its matching public final field. Code that uses the charge screen reads these fields
 * rather than looking views up by id.
 */
package app.battery.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

abstract public class BatteryChargeBaseBinding extends ViewDataBinding {

    // views
    public final MaterialButton batteryChargeBtn;
    public final LottieAnimationView batteryChargeIv;
    public final AppCompatTextView batteryChargeLowTips;
    public final AppCompatTextView batteryChargeSpeedTv;
    public final AppCompatTextView batteryCurrentTv;
    public final AppCompatTextView batteryCurrentUnit;
    public final AppCompatImageView batteryCyclicIcon;
    public final View batteryCyclicLine;
    public final AppCompatTextView batteryCyclicTv;
    public final AppCompatImageView batteryDcIcon;
    public final View batteryDcLine;
    public final AppCompatTextView batteryDcTv;
    public final AppCompatTextView batteryExpectedTimeTv;
    public final ConstraintLayout batteryModeLyt;
    public final AppCompatImageView batteryVortexIcon;
    public final AppCompatTextView batteryVortexTv;

    /**
     * The view arguments must already be resolved and cast by the caller. batteryHelpIcon is
     * accepted here but is not stored, so no field of this class exposes it. localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    public BatteryChargeBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, MaterialButton batteryChargeBtn, LottieAnimationView batteryChargeIv, AppCompatTextView batteryChargeLowTips, AppCompatTextView batteryChargeSpeedTv, AppCompatTextView batteryCurrentTv, AppCompatTextView batteryCurrentUnit, AppCompatImageView batteryCyclicIcon, View batteryCyclicLine, AppCompatTextView batteryCyclicTv, AppCompatImageView batteryDcIcon, View batteryDcLine, AppCompatTextView batteryDcTv, AppCompatTextView batteryExpectedTimeTv, AppCompatImageView batteryHelpIcon, ConstraintLayout batteryModeLyt, AppCompatImageView batteryVortexIcon, AppCompatTextView batteryVortexTv) {
        super(bindingComponent, root, localFieldCount);
        this.batteryChargeBtn = batteryChargeBtn;
        this.batteryChargeIv = batteryChargeIv;
        this.batteryChargeLowTips = batteryChargeLowTips;
        this.batteryChargeSpeedTv = batteryChargeSpeedTv;
        this.batteryCurrentTv = batteryCurrentTv;
        this.batteryCurrentUnit = batteryCurrentUnit;
        this.batteryCyclicIcon = batteryCyclicIcon;
        this.batteryCyclicLine = batteryCyclicLine;
        this.batteryCyclicTv = batteryCyclicTv;
        this.batteryDcIcon = batteryDcIcon;
        this.batteryDcLine = batteryDcLine;
        this.batteryDcTv = batteryDcTv;
        this.batteryExpectedTimeTv = batteryExpectedTimeTv;
        this.batteryModeLyt = batteryModeLyt;
        this.batteryVortexIcon = batteryVortexIcon;
        this.batteryVortexTv = batteryVortexTv;
    }
}
