package app.navigation.router2;

import com.android.nwctsiu.dkhctstech.R;

/** Layout ids, the app's R.layout values, under the names the web page activity uses. */
public final class LayoutStateIds {
    public static final int pi__activity_toolbar_web = R.layout.pi__activity_toolbar_web;

    private LayoutStateIds() {
    }
}
