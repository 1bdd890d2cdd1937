package app.common.kits.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.PlainBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout kits__layout_tab_home (the home page's tabs): the pages and the tab bar.
 * databinding3's mapper creates its layout binding, app.core.modules.databinding3.bindings.LayoutTabHomeBindingImpl.
 */
public abstract class LayoutTabHomeBinding extends PlainBinding {

    public final ViewPager viewPager;

    public final TabLayout tabLayout;

    protected LayoutTabHomeBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                   ViewPager viewPager, TabLayout tabLayout) {
        super(component, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
