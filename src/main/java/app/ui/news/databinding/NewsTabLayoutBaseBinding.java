package app.ui.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class NewsTabLayoutBaseBinding extends ooo0Oo0.o0ooO.oo000O_2 {
    public final NewsLayoutErrorBinding errorLayout;
    public final ImageView loadingImage;
    public final XRecyclerView recyclerView;
    public final XSwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public NewsTabLayoutBaseBinding(Object obj, View view, int i, NewsLayoutErrorBinding errorLayout, ImageView loadingImage, ConstraintLayout constraintLayout, TextView titleText, XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView, ConstraintLayout rootLayout, EmptyStatusBarView statusBarView) {
        super(obj, view, i);
        this.errorLayout = errorLayout;
        this.loadingImage = loadingImage;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
