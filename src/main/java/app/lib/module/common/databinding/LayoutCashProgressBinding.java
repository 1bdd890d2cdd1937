/*
 * Binds a cash progress widget's three observable values to two chained progress bars and a max
 * label. bind moves the rebind callback from the old widget's observables to the new one's, and
 * every change calls invalidateAll. The data-binding framework then runs executeBindings, which
 * fills the first bar up to its own max and carries the rest into the second.
 */
package app.lib.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.widget.progress.ProgressViews;
import com.android.nwctsiu.dkhctstech.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of layout libcommon_layout_cash_progress. */
public class LayoutCashProgressBinding extends ProgressViews {

    /**
     * Gives each view id its slot in the array that mapBindings returns; the casts in the private
     * constructor read these same slots.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.progress_start, 0);
        VIEWS_WITH_IDS.put(R.id.progress_end, 1);
        VIEWS_WITH_IDS.put(R.id.progress_tip, 2);
        VIEWS_WITH_IDS.put(R.id.progress_max_text, 3);
    }

    /** Asks for the views to be set again when one of the bound layout's values changes. */
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            invalidateAll();
        }
    };

    public LayoutCashProgressBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
    }

    private LayoutCashProgressBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0, (ProgressBar) bindings[0], (ProgressBar) bindings[1], (View) bindings[2],
                (TextView) bindings[3]);
        // Tags the root with this binding; the first pass queued by invalidateAll does nothing
        // until bind supplies a widget.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bind(@Nullable CashProgressLayout layout) {
        // Detaching from the previous widget first stops its later changes from rebinding this
        // one.
        if (this.layout != null) {
            this.layout.getMProgress().removeOnPropertyChangedCallback(rebind);
            this.layout.getMMaxProgress().removeOnPropertyChangedCallback(rebind);
            this.layout.getSMAX().removeOnPropertyChangedCallback(rebind);
        }
        this.layout = layout;
        if (layout != null) {
            layout.getMProgress().addOnPropertyChangedCallback(rebind);
            layout.getMMaxProgress().addOnPropertyChangedCallback(rebind);
            layout.getSMAX().addOnPropertyChangedCallback(rebind);
        }
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        CashProgressLayout bound = layout;
        if (bound == null) {
            return;
        }
        Integer progressValue = bound.getMProgress().get();
        int progress = progressValue == null ? 0 : progressValue;
        Integer maxValue = bound.getMMaxProgress().get();
        int endMax = maxValue == null ? 0 : maxValue;
        // Example: with a first bar max of 100, progress 130 and a max value of 50, the first bar
        // shows 100 and the second bar gets max 50 and progress 30; progress 40 gives 40 and 0. A
        // null or zero max keeps the second bar's old max, and a null progress counts as 0.
        progressStart.setProgress(Math.min(progress, progressStart.getMax()));
        if (endMax > 0) {
            progressEnd.setMax(endMax);
        }
        progressEnd.setProgress(Math.max(progress - progressStart.getMax(), 0));
        progressMaxText.setText(bound.getSMAX().get());
    }
}
