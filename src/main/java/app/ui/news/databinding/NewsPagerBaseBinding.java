package app.ui.news.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout news_fragment_news_multi: the news channels as tabs over a pager of lists
 * (app.core.news.ui.fragment.tabs.NewsTabFragment), with a progress mark and the error state (news_layout_error).
 * NewsDataBinderMapper creates its layout binding.
 */
public abstract class NewsPagerBaseBinding extends PlainBinding {

    public final NewsLayoutErrorBinding errorLayout;

    public final ProgressBar loadingPb;

    public final ViewPager pager;

    public final ConstraintLayout rootLayout;

    public final TabLayout tabLayout;

    protected NewsPagerBaseBinding(@Nullable DataBindingComponent component, View root, int localFieldCount, NewsLayoutErrorBinding errorLayout, ProgressBar loadingPb, ViewPager pager, ConstraintLayout rootLayout, TabLayout tabLayout) {
        super(component, root, localFieldCount);
        this.errorLayout = errorLayout;
        this.loadingPb = loadingPb;
        this.pager = pager;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }
}
