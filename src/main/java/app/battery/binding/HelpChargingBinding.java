/*
 * Binds a help-charging layout that holds one image and three title/subtitle text pairs. The
 * public constructor gathers eight view slots by id, and the private one casts them into
 * BatteryStatusBinding and keeps the root ConstraintLayout. It then marks itself dirty and asks
 * for a rebind. The layout has no variables or observed fields, so a rebind only clears dirtyFlags
 * under the instance lock, and hasPendingBindings reports whether that has happened since the last
 * invalidateAll.
 */
package app.battery.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.feature.modules.charging.Ids;

public class HelpChargingBinding extends BatteryStatusBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout, so
     * the seven ids fill slots 1 through 7.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    // -1 marks every binding as dirty until the first executeBindings().
    public long dirtyFlags = -1L;

    /**
     * The 8 given to mapBindings is slot 0 for the root plus the seven entries of VIEW_IDS.
     */
    public HelpChargingBinding(DataBindingComponent component, View root) {
        // The layout's views are mapped once and handed to the private constructor.
        this(component, root, mapBindings(component, root, 8, null, VIEW_IDS));
    }

    private HelpChargingBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The views go to the parent in the slot order 3, 2, 5, 4, 7, 6, which puts each subtitle
        // before its title, and the helpBg image in slot 1 comes last; the 0 means no observed
        // fields.
        super(component, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the layout tag from the root layout once mapping has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules executeBindings, so hasPendingBindings stays true
        // until that runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no binding expressions, so executing only clears the dirty state.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        return false;
    }

    static {
        VIEW_IDS.put(Ids.helpBg, 1);
        VIEW_IDS.put(Ids.HelpDcChargingTitle, 2);
        VIEW_IDS.put(Ids.HelpDcChargingSubTitle, 3);
        VIEW_IDS.put(Ids.HelpLoopChargingTitle, 4);
        VIEW_IDS.put(Ids.HelpLoopChargingSubTitle, 5);
        VIEW_IDS.put(Ids.HelpVortexChargingTitle, 6);
        VIEW_IDS.put(Ids.HelpVortexChargingSubTitle, 7);
    }
}
