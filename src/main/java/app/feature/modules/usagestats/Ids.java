/*
 * Gives the usage-stats bindings their view ids through this package: each field only copies one
 * R.id value, so removing or renaming an id in a layout stops this class from compiling.
 */
package app.feature.modules.usagestats;

import com.android.nwctsiu.dkhctstech.R;

/** View ids of the usage-stats layouts (the app's R.id values) under the names the usage-stats bindings use. */
public final class Ids {
    public static final int inset = R.id.inset;
    public static final int usageStatsAnimView = R.id.usageStatsAnimView;
    public static final int usageStatsTipsTitleView = R.id.usageStatsTipsTitleView;
    public static final int usageStatsTipsView = R.id.usageStatsTipsView;
    public static final int usageStatsList = R.id.usageStatsList;
    public static final int usageStatsEmptyView = R.id.usageStatsEmptyView;
    public static final int img = R.id.img;
    public static final int appName = R.id.appName;
    public static final int appTime = R.id.appTime;
    public static final int title = R.id.title;
    public static final int subTitle = R.id.subTitle;
    public static final int btn = R.id.btn;

    /**
     * The private constructor means there are no instances; only the static fields are read.
     */
    private Ids() {
    }
}
