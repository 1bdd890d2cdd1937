package com.app.scenes;

import com.android.nwctsiu.dkhctstech.R;

/** Icon resource id of the RAM popup scene (RamPopupScenes.getLayoutId), the app's R.drawable value. */
public final class LayoutIds {
    public static final int news_tp_pop_sjncbz = R.drawable.news_tp_pop_sjncbz;

    private LayoutIds() {
    }
}
