package app.widget.progress;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/**
 * Binding of layout libcommon_layout_cash_progress, CashProgressLayout's content: two bars (the first up to 30, the
 * second for the rest up to the layout's maximum), the tip that moves along them and the text of the amount left.
 * The mapper (app.databinding4.LibCommonDataBinderMapper) creates its layout binding,
 * app.lib.module.common.databinding.LayoutCashProgressBinding; {@link #bind} gives it the layout whose values it shows.
 */
public abstract class ProgressViews extends PlainBinding {

    public final ProgressBar progressStart;

    public final ProgressBar progressEnd;

    public final View progressTip;

    public final TextView progressMaxText;

    @Nullable
    protected CashProgressLayout layout;

    protected ProgressViews(@Nullable DataBindingComponent component, @NonNull View root, int localFieldCount,
                            ProgressBar progressStart, ProgressBar progressEnd, View progressTip,
                            TextView progressMaxText) {
        super(component, root, localFieldCount);
        this.progressStart = progressStart;
        this.progressEnd = progressEnd;
        this.progressTip = progressTip;
        this.progressMaxText = progressMaxText;
    }

    /** Shows the values of {@code layout} (its progress, maximum and the text of the amount left), as they change. */
    public abstract void bind(@Nullable CashProgressLayout layout);
}
