/*
 * Looks up the feed ad item's eight views by id, one field each, right after the superclass has
 * taken the root. Unlike the table-based bindings it keeps no id table: each field is read from
 * root.findViewById once. Since the fields are final, a view missing from the layout leaves its
 * field null for good.
 */
package app.ui.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import app.ui.news.R;

/**
 * Binding of layout news_item_news_ad (NewsDataBinderMapper creates it when the layout's root tag matches): its root and the views
 * app.news.ad.adapter.NewsAdDelegate fills, found by id.
 */
public class ItemNewsAdBinding extends PlainBinding {

    public final View clickTarget;

    public final TextView formatText;

    public final ImageView iconImage;

    public final View adBadge;

    public final TextView captionText;

    public final TextView sponsorText;

    public final ImageView coverImage;

    public final TextView actionButton;

    public ItemNewsAdBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // findViewById's generic result is cast on assignment, so a view of another class under
        // this id throws ClassCastException here.
        this.clickTarget = root.findViewById(R.id.clickTarget);
        this.formatText = root.findViewById(R.id.formatText);
        this.iconImage = root.findViewById(R.id.iconImage);
        this.adBadge = root.findViewById(R.id.adBadge);
        this.captionText = root.findViewById(R.id.captionText);
        this.sponsorText = root.findViewById(R.id.sponsorText);
        this.coverImage = root.findViewById(R.id.coverImage);
        this.actionButton = root.findViewById(R.id.actionButton);
    }
}
