/*
 * Binds the charge-screen layout, which declares no variables, to the typed fields of
 * BatteryChargeBaseBinding. The public constructor walks the view tree once through mapBindings,
 * using VIEW_IDS to place each view in a slot of an 18-entry array. The private constructor casts
 * those slots into the base-class fields, tags the root with this binding and calls invalidateAll.
 * dirtyFlags, guarded by synchronizing on this, is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.battery.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.battery.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public class BatteryChargeBinding extends BatteryChargeBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the 17
     * ids take slots 1 to 17.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starting at -1 sets every bit, so the binding reports pending work even before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.batteryChargeIv, 1);
        VIEW_IDS.put(R.id.batteryCurrentTv, 2);
        VIEW_IDS.put(R.id.batteryCurrentUnit, 3);
        VIEW_IDS.put(R.id.batteryChargeBtn, 4);
        VIEW_IDS.put(R.id.batteryChargeLowTips, 5);
        VIEW_IDS.put(R.id.batteryModeLyt, 6);
        VIEW_IDS.put(R.id.batteryDcIcon, 7);
        VIEW_IDS.put(R.id.batteryDcTv, 8);
        VIEW_IDS.put(R.id.batteryDcLine, 9);
        VIEW_IDS.put(R.id.batteryCyclicIcon, 10);
        VIEW_IDS.put(R.id.batteryCyclicTv, 11);
        VIEW_IDS.put(R.id.batteryCyclicLine, 12);
        VIEW_IDS.put(R.id.batteryVortexIcon, 13);
        VIEW_IDS.put(R.id.batteryVortexTv, 14);
        VIEW_IDS.put(R.id.batteryHelpIcon, 15);
        VIEW_IDS.put(R.id.batteryExpectedTimeTv, 16);
        VIEW_IDS.put(R.id.batteryChargeSpeedTv, 17);
    }

    public BatteryChargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 18 slots: the root at 0 plus the 17 slots in VIEW_IDS. Passing null for
        // the included layouts means this layout nests no other binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    private BatteryChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must use the slot given to that id in VIEW_IDS. For example, batteryChargeBtn
        // is put at 4, so bindings[4] is its button. The count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[4], (LottieAnimationView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[10], (View) bindings[12], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[7], (View) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[16], (AppCompatImageView) bindings[15], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[13], (AppCompatTextView) bindings[14]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding under the library's dataBinding tag lets the library find the
        // binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so running the bindings only clears the pending
            // state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing rather than OR-ing the flags marks the whole layout for rebinding.
            // requestRebind then schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // The layout declares no variables.

        return false;

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

}
