package app.client.news.main.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Binding of layout news_activity_nd: the news browser (NewsWebActivity): the title bar with its
 * back and close buttons and title, the web view, the progress bar and the ad frame at the bottom.
 * NewsDataBinderMapper creates its layout binding.
 */
public abstract class ActivityNewsWebBinding extends PlainBinding {

    public final View backButton;

    public final View closeButton;

    public final TextView titleView;

    public final WebView webView;

    public final ProgressInclude progressInclude;

    public final FrameLayout containerLayout;

    protected ActivityNewsWebBinding(@Nullable DataBindingComponent component, View root, int localFieldCount, View backButton, View closeButton, TextView titleView, WebView webView, ProgressInclude progressInclude, FrameLayout containerLayout) {
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.webView = webView;
        this.progressInclude = progressInclude;
        this.containerLayout = containerLayout;
    }

    /** The included progress layout's views. */
    public static final class ProgressInclude {
        public final android.widget.ProgressBar progressBar;

        public ProgressInclude(android.widget.ProgressBar progressBar) {
            this.progressBar = progressBar;
        }
    }
}
