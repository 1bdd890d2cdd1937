/*
 * Binds the optimize-screen layout and gives its action button a drawn background. mapBindings
 * fills a 10-slot array. Slots 2 to 9 come from VIEW_IDS; slot 1, the button, is located through
 * its layout tag, which the constructor then clears. invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings later takes a snapshot of the flags and, when that bit is set,
 * builds a rounded rectangle through ServiceWrapper and sets it as the button's background.
 */
package app.battery.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.battery.R;
import app.ui.drawable.Shape;
import app.widget.progress.ServiceWrapper;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

public class BatteryOptBinding extends BatteryOptBaseBinding {

    /**
     * Slot 1 is absent because the button, which has a binding expression, is found by tag rather
     * than by id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.inset, 2);
        VIEW_IDS.put(R.id.batteryOptToolbar, 3);
        VIEW_IDS.put(R.id.batteryOptBack, 4);
        VIEW_IDS.put(R.id.batteryOptIv, 5);
        VIEW_IDS.put(R.id.batteryCurrentTv, 6);
        VIEW_IDS.put(R.id.batteryCurrentUnit, 7);
        VIEW_IDS.put(R.id.batteryTips, 8);
        VIEW_IDS.put(R.id.batterySubTips, 9);
    }

    public BatteryOptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the button at 1 and the eight ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private BatteryOptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatImageButton) bindings[4], (AppCompatButton) bindings[1], (LottieAnimationView) bindings[5], (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AutoInsetView) bindings[2]);
        // Clearing the tag that mapBindings used to find the button frees the view's tag for other
        // use.
        this.batteryOptButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change requested while the drawable
        // is built sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation sets bit 0x1, so the background is built once for each
        // invalidateAll and not again on later passes.
        if ((dirtyFlags & 0x1L) != 0) {

            View returnv = this.batteryOptButton;
            // Rounded rectangle background with a 24 corner radius
            ServiceWrapper builder = new ServiceWrapper(Shape.RECTANGLE);
            builder.getDelegate().setColor("");
            builder.getDelegate().setCornerRadius(24.0F, true);
            Drawable result = builder.getDelegate().build();

            // A new drawable is built on each pass that runs, and it replaces any background the
            // button already has.
            returnv.setBackground(result);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x1 is what makes executeBindings rebuild the button background.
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
        // No observable fields are tracked, so changes are never handled.
        return false;
    }

}
