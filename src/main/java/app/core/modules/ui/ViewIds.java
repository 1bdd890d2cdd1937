package app.core.modules.ui;

import com.android.nwctsiu.dkhctstech.R;

/** View ids, the app's R.id values, under the names that WebPageBinding uses (layout pi__activity_toolbar_web). */
public final class ViewIds {
    public static final int toolbarContainer = R.id.toolbarContainer;
    public static final int webContainer = R.id.webContainer;

    private ViewIds() {
    }
}
