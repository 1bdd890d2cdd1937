package com.app.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlainBinding;
import app.databinding.LayoutRes;
import app.permission.welcome.WelcomeViewModel;

/**
 * Binding of layout open__layout_welcome1 (the first-run welcome dialog): the heading and the hint with links, which
 * show the view model's termsLink and tipsText once it is set, the list of permissions and the two buttons.
 * AppDataBinderMapper creates its layout binding, app.core.databinding.widget.Welcome1Binding.
 */
public abstract class OpenLayoutWelcome1Binding extends PlainBinding {

    public final TextView titleText;

    public final TextView termsText;

    public final RecyclerView permissionList;

    public final TextView continueButton;

    public final TextView permissionButton;

    @Nullable
    private WelcomeViewModel viewModel;

    protected OpenLayoutWelcome1Binding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                        TextView titleText, TextView termsText, RecyclerView permissionList,
                                        TextView continueButton, TextView permissionButton) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.termsText = termsText;
        this.permissionList = permissionList;
        this.continueButton = continueButton;
        this.permissionButton = permissionButton;
    }

    @Nullable
    public WelcomeViewModel getViewModel() {
        return viewModel;
    }

    /** Shows the view model's texts, as long as the binding's lifecycle owner lives. */
    public void setViewModel(@Nullable WelcomeViewModel viewModel) {
        this.viewModel = viewModel;
        LifecycleOwner owner = getLifecycleOwner();
        if (viewModel == null || owner == null) {
            return;
        }
        viewModel.getTermsLink().observe(owner, titleText::setText);
        viewModel.getTipsText().observe(owner, termsText::setText);
    }

    public static OpenLayoutWelcome1Binding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, LayoutRes.open__layout_welcome1, parent, attachToParent);
    }
}
