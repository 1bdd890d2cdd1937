package app.databinding3;

import com.android.nwctsiu.dkhctstech.R;

/**
 * Layout resource ids, the app's R.layout values, under the names app.databinding3.DataBinderMapperImpl use.
 */
public final class Layouts {
    public static final int kits__layout_tab_home = R.layout.kits__layout_tab_home;
    public static final int kits_item_tab = R.layout.kits_item_tab;

    private Layouts() {
    }
}
