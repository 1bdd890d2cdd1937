/*
 * Binds the home layout, whose scroll view includes the charge layout, and keeps that included
 * binding in step with this one. The static block records the include and the id slots, and
 * mapBindings fills a 6-slot array, with slot 2 holding the already-built child binding. Every
 * call on this binding that invalidates, executes, checks pending state or sets the lifecycle
 * owner is forwarded to the child. The child is observed as local field 0, so a change in it sets
 * bit 0x1 of dirtyFlags, while invalidateAll uses bit 0x2.
 */
package app.battery.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.battery.R;

import com.tz.gg.pipe.view.AutoInsetView;

public class BatteryHomeBinding extends BatteryHomeBaseBinding {

    public static final IncludedLayouts BATTERY_VIEW_MAP_HOLDER;
    public static final SparseIntArray VIEW_IDS;

    static {
        // setIncludes(1, ...) says that the view in slot 1, the scroll view, holds one include
        // whose binding is placed in slot 2 and inflated from battery_charge_home_layout. Slots 3
        // to 5 come from VIEW_IDS, for 6 in all with the root at 0.
        BATTERY_VIEW_MAP_HOLDER = new IncludedLayouts(6);
        VIEW_IDS = new SparseIntArray();
        BATTERY_VIEW_MAP_HOLDER.setIncludes(1, new String[]{"battery_charge_home_layout"}, new int[]{2}, new int[]{R.layout.battery_charge_home_layout});
        VIEW_IDS.put(R.id.inset, 3);
        VIEW_IDS.put(R.id.batteryToolbar, 4);
        VIEW_IDS.put(R.id.batterySettingBtn, 5);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView settingsScroll;

    public BatteryHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, BATTERY_VIEW_MAP_HOLDER, VIEW_IDS));
    }

    private BatteryHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field id 0 for the included binding. That is the id that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1, (AppCompatImageButton) bindings[5], (ConstraintLayout) bindings[4], (BatteryChargeBaseBinding) bindings[2], (AutoInsetView) bindings[3]);
        // Registers the child as contained, so the library treats it as part of this binding when
        // rebinding.
        setContainedBinding(this.batteryChargeLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingsScroll = (NestedScrollView) bindings[1];
        this.settingsScroll.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (batteryChargeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first, then the child runs its own bindings.
        executeBindingsOn(this.batteryChargeLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is kept for changes reported by the included binding, so a full invalidation
            // uses 0x2. The child is then invalidated as well, so the whole tree rebinds.
            dirtyFlags = 0x2L;
        }
        batteryChargeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout follows the same lifecycle.
        batteryChargeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // The layout declares no variables.

        return false;

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included charge binding. Every other id falls through to false.
            case 0:
                return onChangeBatteryChargeLayout((BatteryChargeBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBatteryChargeLayout(BatteryChargeBaseBinding BatteryChargeBaseBinding, int fieldId) {
        // Field id 0 stands for a change of all properties of the included binding
        if (fieldId == 0) {
            // Records the child's change by setting bit 0x1, and returns true so the library
            // schedules a rebind.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
