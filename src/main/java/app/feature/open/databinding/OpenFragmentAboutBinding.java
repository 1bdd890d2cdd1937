/*
 * Holds the about page's views and drives the extra row from one nullable item. The constructor
 * stores the view references once, and setExtraItem pushes an item's texts into them. inflate goes
 * through DataBindingUtil, so it returns the subclass that the registered mapper makes for the
 * layout. The item is only remembered, not observed, so a change inside it shows only after
 * setExtraItem is called again.
 */
package app.feature.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.about.fragment.AboutFragment;
import app.binding.PlainBinding;
import app.databinding.LayoutRes;

/**
 * Binding of layout open_fragment_about (the about page): the list of rows and the extra row under it, which shows
 * its item's title and subtitle once an item is set. AppDataBinderMapper creates its layout binding,
 * app.core.databinding.widget.FragmentAboutBinding.
 */
public abstract class OpenFragmentAboutBinding extends PlainBinding {

    public final RecyclerView recyclerView;

    public final View extraRow;

    public final TextView extraTitle;

    public final TextView extraSubtitle;

    /**
     * The last item set, read back by getExtraItem; it stays null until setExtraItem gives one.
     */
    @Nullable
    private AboutFragment.AboutItem extraItem;

    protected OpenFragmentAboutBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                       RecyclerView recyclerView, View extraRow, TextView extraTitle,
                                       TextView extraSubtitle) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.extraRow = extraRow;
        this.extraTitle = extraTitle;
        this.extraSubtitle = extraSubtitle;
    }

    @Nullable
    public AboutFragment.AboutItem getExtraItem() {
        return extraItem;
    }

    public void setExtraItem(@Nullable AboutFragment.AboutItem item) {
        this.extraItem = item;
        // Null hides the row and also empties both texts, so no stale text lingers. Setting an
        // item and then null leaves the row GONE with empty texts.
        extraRow.setVisibility(item == null ? View.GONE : View.VISIBLE);
        extraTitle.setText(item == null ? "" : item.getTitle());
        extraSubtitle.setText(item == null ? "" : item.getSubtitle());
    }

    public static OpenFragmentAboutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // DataBindingUtil looks the layout id up in the data-binding mappers, so the returned type
        // holds only while a mapper maps open_fragment_about to a subclass of this class.
        return DataBindingUtil.inflate(inflater, LayoutRes.open_fragment_about, parent, attachToParent);
    }
}
