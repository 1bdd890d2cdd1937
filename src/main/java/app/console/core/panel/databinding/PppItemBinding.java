/*
 * Looks up a console row's title and value TextViews by id once, in the constructor, so the row
 * adapter and the detail dialog can set their text directly. A view missing from the layout leaves
 * its field null.
 */
package app.console.core.panel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;

import app.binding.PlainBinding;

/** Binding of layout ppp_item_console (one row of a console page, app.console.ConsoleFragment2): title and value. */
public class PppItemBinding extends PlainBinding {

    public final TextView titleView;

    public final TextView valueView;

    public PppItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        this.titleView = root.findViewById(R.id.console_item_title);
        this.valueView = root.findViewById(R.id.console_item_value);
    }
}
