/*
 * Holds the two views of the console switch layout, found once by id from the root when the
 * binding is made and handed on to PlainBinding with the component. A view missing from the layout
 * leaves its field null, since findViewById returns null.
 */
package app.console.core.panel.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nwctsiu.dkhctstech.R;

import app.binding.PlainBinding;

/** Binding of layout nqdt_layout_console (app.console.ConsoleFragment3): its switch and its list. */
public class NqdtLayoutBinding extends PlainBinding {

    public final CheckBox checkBox;

    public final RecyclerView recyclerView;

    public NqdtLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        this.checkBox = root.findViewById(R.id.console_check_box);
        this.recyclerView = root.findViewById(R.id.console_recycler_view);
    }
}
