/*
 * Holds the console list page's title and list views, found by id in the constructor. setTitle
 * keeps the title so that getTitle returns it, and writes it to the TextView at once. inflate goes
 * through DataBindingUtil, so the layout must map to this class, or the implicit cast at the call
 * site fails.
 */
package app.console.core.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nwctsiu.dkhctstech.R;

import app.binding.PlainBinding;

/** Binding of layout ppp_layout_console_list (app.console.WbVerConsoleFragment): a title and the list. */
public class PppLayoutListBinding extends PlainBinding {

    public final TextView titleView;

    public final RecyclerView recyclerView;

    @Nullable
    private String title;

    public PppLayoutListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        this.titleView = root.findViewById(R.id.console_list_title);
        this.recyclerView = root.findViewById(R.id.console_list_recycler_view);
    }

    public static PppLayoutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.ppp_layout_console_list, parent, attachToParent);
    }

    /** The page's title, shown above the list. */
    public void setTitle(@Nullable String title) {
        // The field and the view change together, so getTitle always matches what was last set
        // here.
        this.title = title;
        // A null title shows empty text, since TextView treats a null text as empty.
        titleView.setText(title);
    }

    @Nullable
    public String getTitle() {
        return title;
    }
}
