/*
 * Binds the usage-stats home screen, which has six mapped views: an inset view, a Lottie
 * animation, two tips texts, a list and an empty-state view. mapBindings gathers seven slots, and
 * the private constructor casts six of them into UsageStatsBaseBinding and keeps the root
 * ConstraintLayout. With no variables or observed fields, the binding only tracks dirtyFlags:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.usagestats.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cc.xdd.usagestats.view.widgets.UsageStatsEmptyView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.feature.modules.usagestats.Ids;

public class UsageStatsFragmentBinding extends UsageStatsBaseBinding {

    /**
     * inset, the animation view, the tips title, the tips text, the list and the empty view take
     * slots 1 to 6; with the root in slot 0 that gives the seven slots passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    // -1 marks every binding as dirty until the first executeBindings().
    public long dirtyFlags = -1L;

    public UsageStatsFragmentBinding(DataBindingComponent component, View root) {
        // The layout's views are mapped once and handed to the private constructor.
        this(component, root, mapBindings(component, root, 7, null, VIEW_IDS));
    }

    private UsageStatsFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots go out in the order inset 1, animation 2, empty view 6, list 5, tips title 3 and
        // tips 4, so each one lands in the parent parameter of its own type.
        super(component, root, 0
                , (AutoInsetView) bindings[1]
                , (LottieAnimationView) bindings[2]
                , (UsageStatsEmptyView) bindings[6]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that the views are mapped.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts the binding dirty and requests its first rebind.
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
        synchronized (this) {
            // No expressions are bound, so only the dirty flag is reset.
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
        VIEW_IDS.put(Ids.inset, 1);
        VIEW_IDS.put(Ids.usageStatsAnimView, 2);
        VIEW_IDS.put(Ids.usageStatsTipsTitleView, 3);
        VIEW_IDS.put(Ids.usageStatsTipsView, 4);
        VIEW_IDS.put(Ids.usageStatsList, 5);
        VIEW_IDS.put(Ids.usageStatsEmptyView, 6);
    }
}
