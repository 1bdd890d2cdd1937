package com.mc.cpyr.lib_common.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.PlainBinding;

/**
 * Binding of layout libcommon_view_user_wallet (CommonUserWalletView): the wallet's frame and its balance.
 * LibCommonDataBinderMapper creates its layout binding, app.lib.module.common.databinding.ViewUserWalletBinding.
 */
public abstract class UserWalletBinding extends PlainBinding {

    public final View container;

    public final TextView balanceText;

    protected UserWalletBinding(@Nullable DataBindingComponent component, View root, int localFieldCount, View container, TextView balanceText) {
        super(component, root, localFieldCount);
        this.container = container;
        this.balanceText = balanceText;
    }
}
