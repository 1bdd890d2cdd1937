/*
 * Holds one about-page row's views and fills them from an item. setItem writes the title, then
 * sets the subtitle's visibility from the same text it writes. inflate goes through
 * DataBindingUtil, so the mapped subclass is what comes back. The item is kept only for getItem;
 * nothing observes it.
 */
package app.feature.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.about.fragment.AboutFragment;
import app.binding.PlainBinding;
import app.databinding.LayoutRes;

/**
 * Binding of layout open_item_about_opt2 (a row of the about page): the tappable row with its item's title and
 * subtitle (shown when not empty). AppDataBinderMapper creates its layout binding,
 * app.core.databinding.widget.AboutOpt2Binding.
 */
public abstract class OpenItemAboutOpt2Binding extends PlainBinding {

    /**
     * This class sets no click listener on the container.
     */
    public final View container;

    public final TextView titleText;

    public final TextView subtitleText;

    @Nullable
    private AboutFragment.AboutItem item;

    protected OpenItemAboutOpt2Binding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                       View container, TextView titleText, TextView subtitleText) {
        super(component, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Nullable
    public AboutFragment.AboutItem getItem() {
        return item;
    }

    /**
     * Unlike the about page's extra row, the row stays visible for a null item; only its texts
     * empty and the subtitle collapses. An empty subtitle gives GONE, and "abc" gives VISIBLE.
     */
    public void setItem(@Nullable AboutFragment.AboutItem item) {
        this.item = item;
        titleText.setText(item == null ? "" : item.getTitle());
        String subtitle = item == null ? "" : item.getSubtitle();
        subtitleText.setText(subtitle);
        subtitleText.setVisibility(subtitle.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static OpenItemAboutOpt2Binding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, LayoutRes.open_item_about_opt2, parent, attachToParent);
    }
}
