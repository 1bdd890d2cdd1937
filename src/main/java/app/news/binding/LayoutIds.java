/*
 * Aliases the news module's layout resource ids, so NewsDataBinderMapper and the news bindings can
 * name each layout through this class; every constant has the same name as its R.layout field and
 * holds that field's value.
 */
package app.news.binding;

import com.android.nwctsiu.dkhctstech.R;

/**
 * Layout resource ids, the app's R.layout values, under the names NewsDataBinderMapper and the news bindings use.
 */
public final class LayoutIds {
    /**
     * The activity layouts come first, then the ad templates, fragments, list items and the error
     * layout, all in alphabetical order by name; a new layout belongs in that order.
     */
    public static final int news_activity_hot_input = R.layout.news_activity_hot_input;
    public static final int news_activity_nd = R.layout.news_activity_nd;
    public static final int news_ad_tmpl_image_text = R.layout.news_ad_tmpl_image_text;
    public static final int news_ad_tmpl_media_pic = R.layout.news_ad_tmpl_media_pic;
    public static final int news_ad_tmpl_media_simple = R.layout.news_ad_tmpl_media_simple;
    public static final int news_ad_tmpl_media_video = R.layout.news_ad_tmpl_media_video;
    public static final int news_ad_tmpl_model = R.layout.news_ad_tmpl_model;
    public static final int news_fragment_container = R.layout.news_fragment_container;
    public static final int news_fragment_hot_news = R.layout.news_fragment_hot_news;
    public static final int news_fragment_news_multi = R.layout.news_fragment_news_multi;
    public static final int news_fragment_news_single = R.layout.news_fragment_news_single;
    public static final int news_fragment_tt = R.layout.news_fragment_tt;
    public static final int news_item_news = R.layout.news_item_news;
    public static final int news_item_news_ad = R.layout.news_item_news_ad;
    public static final int news_item_news_image = R.layout.news_item_news_image;
    public static final int news_item_news_image3 = R.layout.news_item_news_image3;
    public static final int news_item_news_video = R.layout.news_item_news_video;
    public static final int news_layout_error = R.layout.news_layout_error;

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private LayoutIds() {
    }
}
