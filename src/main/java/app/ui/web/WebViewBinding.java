/*
 * Abstract binding for the web page layout: a LinearLayout, a retry Button, a WebView and a
 * WebBrowserController view model. WebViewBindingImpl fills the views through this constructor and
 * implements setViewModel.
 */
package app.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.web.WebBrowserController;

public abstract class WebViewBinding extends ViewDataBinding {

    public static final int NO_FLAGS;

    /**
     * Not final: it is set after construction through setViewModel and read by the subclass's
     * executeBindings.
     */
    public WebBrowserController viewModel;

    public final LinearLayout layout;

    public final Button retryBtn;


    public final WebView webView;

    static {
        NO_FLAGS = 0;
    }


    /**
     * Only the three views are stored; codeId goes to ViewDataBinding unchanged.
     */
    public WebViewBinding(Object component, View view, int codeId,
                          LinearLayout frameLayout, Button button, WebView webView1
    ) {
        super(component, view, codeId
        );
        this.layout = frameLayout;
        this.retryBtn = button;
        this.webView = webView1;

    }

    public abstract void setViewModel(WebBrowserController viewModel);


}
