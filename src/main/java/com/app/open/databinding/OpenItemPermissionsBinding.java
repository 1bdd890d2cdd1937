/*
 * Holds the three views of one permission row and fills them from an ActionItem each time setItem
 * is called. inflate goes through DataBindingUtil, which builds the concrete layout binding for
 * this row.
 */
package com.app.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.PlainBinding;
import app.databinding.LayoutRes;
import app.permission.welcome.ActionItem;

/**
 * Binding of layout open__item_permissions (a permission row of the welcome dialog): its icon, name and description,
 * shown from the item once it is set. AppDataBinderMapper creates its layout binding,
 * app.core.databinding.widget.PermissionsBinding.
 */
public abstract class OpenItemPermissionsBinding extends PlainBinding {

    public final ImageView iconView;

    public final TextView nameText;

    public final TextView descText;

    @Nullable
    private ActionItem item;

    /**
     * Called by the concrete layout binding with the views it found in the inflated row;
     * localFieldCount is passed unchanged to PlainBinding.
     */
    protected OpenItemPermissionsBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                         ImageView iconView, TextView nameText, TextView descText) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
        this.descText = descText;
    }

    @Nullable
    public ActionItem getItem() {
        return item;
    }

    public void setItem(@Nullable ActionItem item) {
        this.item = item;
        // The item's position is used as a drawable resource id. With no item, or 0, the icon is
        // cleared instead of calling setImageResource, since 0 names no resource.
        if (item == null || item.getPosition() == 0) {
            iconView.setImageDrawable(null);
        } else {
            iconView.setImageResource(item.getPosition());
        }
        // A null item blanks both texts, so a row set to no item keeps no text from its last one.
        nameText.setText(item == null ? "" : item.getName());
        descText.setText(item == null ? "" : item.getLabel());
    }

    public static OpenItemPermissionsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, LayoutRes.open__item_permissions, parent, attachToParent);
    }
}
