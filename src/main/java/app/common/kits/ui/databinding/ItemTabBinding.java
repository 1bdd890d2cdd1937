package app.common.kits.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.PlainBinding;

/**
 * Binding of layout kits_item_tab (a tab of the home page's tab bar): icon, title, badge number and badge dot.
 * databinding3's mapper creates its layout binding, app.core.modules.databinding3.bindings.ItemTabBindingImpl.
 */
public abstract class ItemTabBinding extends PlainBinding {

    public final ImageView icon;

    public final TextView title;

    public final TextView badgeText;

    public final View badgeDot;

    protected ItemTabBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                             ImageView icon, TextView title, TextView badgeText, View badgeDot) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.badgeText = badgeText;
        this.badgeDot = badgeDot;
    }
}
