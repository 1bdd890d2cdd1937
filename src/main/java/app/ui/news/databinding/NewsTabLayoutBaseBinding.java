/*
 * Base for a news tab layout binding. It keeps typed fields for the included error layout's
 * binding, a loading image, the refreshable recycler view, its swipe-refresh wrapper, the root
 * constraint layout and a title text.
 */
package app.ui.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import com.vellafen.openlib.widget.EmptyStatusBarView;

public abstract class NewsTabLayoutBaseBinding extends PlainBinding {
    /**
     * Binding for the included error layout, kept as its own object rather than a plain view.
     */
    public final NewsLayoutErrorBinding errorLayout;
    public final ImageView loadingImage;
    public final XRecyclerView recyclerView;
    public final XSwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    /**
     * The int is passed unchanged to PlainBinding. Two ConstraintLayout arguments arrive, and only
     * the one named rootLayout becomes the rootLayout field.
     */
    public NewsTabLayoutBaseBinding(DataBindingComponent obj, View view, int i, NewsLayoutErrorBinding errorLayout, ImageView loadingImage, ConstraintLayout constraintLayout, TextView titleText, XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView, ConstraintLayout rootLayout, EmptyStatusBarView statusBarView) {
        super(obj, view, i);
        this.errorLayout = errorLayout;
        this.loadingImage = loadingImage;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
