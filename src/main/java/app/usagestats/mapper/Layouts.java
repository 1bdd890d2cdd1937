package app.usagestats.mapper;

import com.android.nwctsiu.dkhctstech.R;

/** Layout resource ids (the app's R.layout values) of the layouts UsageStatsBinderMapper resolves. */
public final class Layouts {
    public static final int usage_stats_fragment_home = R.layout.usage_stats_fragment_home;
    public static final int usage_stats_item_view = R.layout.usage_stats_item_view;
    public static final int usage_stats_view_empty = R.layout.usage_stats_view_empty;

    private Layouts() {
    }
}
