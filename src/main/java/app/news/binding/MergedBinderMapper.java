/*
 * Aliases view resource ids under their R.id names for the news bindings and ContentStateObserver;
 * each constant holds the value of the R.id field with the same name.
 */
package app.news.binding;

import com.android.nwctsiu.dkhctstech.R;

/**
 * View ids, the app's R.id values, under the names the news bindings and ContentStateObserver use.
 */
public final class MergedBinderMapper {
    public static final int container_layout = R.id.container_layout;
    public static final int tab_layout = R.id.tab_layout;
    public static final int pager = R.id.pager;
    public static final int loading_pb = R.id.loading_pb;
    public static final int news_content_layout = R.id.news_content_layout;
    public static final int news_container_layout = R.id.news_container_layout;
    public static final int news_border = R.id.news_border;
    public static final int news_ad_title = R.id.news_ad_title;
    public static final int news_ad_tv = R.id.news_ad_tv;
    public static final int news_logo_iv = R.id.news_logo_iv;
    public static final int news_close_iv = R.id.news_close_iv;

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private MergedBinderMapper() {
    }
}
