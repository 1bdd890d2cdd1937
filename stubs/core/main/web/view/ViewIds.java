package core.main.web.view;

import android.view.View;

/**
 * Stand-in for the WebDraw SDK's view ids (part of the app.webdraw.WebDrawSdk stand-in): the container the SDK's
 * page holds its web view in. The id is made at run time, so it never clashes with the app's resource ids.
 */
public final class ViewIds {

    public static final int webViewContainer = View.generateViewId();

    private ViewIds() {
    }
}
