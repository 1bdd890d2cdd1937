/*
 * Keeps the toolbar layout's views in public final fields so pages can reach them directly; the
 * constructor sets each field once from the views a subclass finds in the inflated layout.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.View;

import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.PlainBinding;

/**
 * Binding of layout libcommon_view_toolbar (CommonHeaderToolbar): the bar, its left button and the wallet.
 * LibCommonDataBinderMapper creates its layout binding, app.lib.module.common.databinding.ViewToolbarBinding.
 */
public abstract class CommonToolbarBinding extends PlainBinding {

    public final View toolbarLayout;

    public final TextView leftButton;

    public final CommonUserWalletView walletView;

    /**
     * component may be null; root and the field count go unchanged to PlainBinding, and the three
     * views are stored as given.
     */
    protected CommonToolbarBinding(@Nullable DataBindingComponent component, View root, int localFieldCount, View toolbarLayout, TextView leftButton, CommonUserWalletView walletView) {
        super(component, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.leftButton = leftButton;
        this.walletView = walletView;
    }
}
