package app.sense;

import com.android.nwctsiu.dkhctstech.R;

/**
 * Icon resource ids of the popup scenes (PopupScene.getLayoutId, shown by the scene popup), the app's R.drawable
 * values under the names the scenes use.
 */
public final class PopupTypes {
    public static final int news_tp_pop_yxsdbm = R.drawable.news_tp_pop_yxsdbm;
    public static final int news_tp__pop_danliangxj = R.drawable.news_tp__pop_danliangxj;
    public static final int news_tp_pop_power_in = R.drawable.news_tp_pop_power_in;
    public static final int news_icon_pop_qq = R.drawable.news_icon_pop_qq;
    public static final int news_icon_pop_wechat = R.drawable.news_icon_pop_wechat;

    private PopupTypes() {
    }
}
