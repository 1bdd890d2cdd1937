/*
 * Holds the console page's log switch and row list and ties the switch to a view model.
 * setViewModel copies the model's consoleLogOpen into the switch, then sends each later change of
 * the switch back through update. The views are found by id in the constructor; inflate goes
 * through DataBindingUtil for this layout.
 */
package app.console.core.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nwctsiu.dkhctstech.R;

import app.binding.PlainBinding;
import app.console.ConsoleViewModel;

/**
 * Binding of layout ppp_layout_console (app.console.ConsoleFragment): the console log's switch, two-way with the view
 * model's consoleLogOpen, above the list of rows.
 */
public class PppLayoutBinding extends PlainBinding {

    public final CheckBox logCheckBox;

    public final RecyclerView recyclerView;

    @Nullable
    private ConsoleViewModel viewModel;

    public PppLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        this.logCheckBox = root.findViewById(R.id.console_log_check_box);
        this.recyclerView = root.findViewById(R.id.console_page_recycler_view);
    }

    /**
     * The generic return of DataBindingUtil.inflate is cast to this class at the call site, so the
     * layout must map to PppLayoutBinding or the call throws ClassCastException.
     */
    public static PppLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.ppp_layout_console, parent, attachToParent);
    }

    public void setViewModel(@Nullable ConsoleViewModel viewModel) {
        this.viewModel = viewModel;
        // Detached before setChecked so that setting the switch does not call update with the
        // value just read; this also drops the listener of any earlier view model.
        logCheckBox.setOnCheckedChangeListener(null);
        if (viewModel == null) return;
        // A LiveData value that is null or not yet set counts as off.
        logCheckBox.setChecked(Boolean.TRUE.equals(viewModel.getConsoleLogOpen().getValue()));
        logCheckBox.setOnCheckedChangeListener((button, checked) -> viewModel.getConsoleLogOpen().update(checked));
    }

    @Nullable
    public ConsoleViewModel getViewModel() {
        return viewModel;
    }
}
