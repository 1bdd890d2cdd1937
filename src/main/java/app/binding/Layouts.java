/*
 * Holds layout resource ids from the app's R class as named constants, so binding mappers can
 * refer to the ad template and native-ad render layouts by these names. Each value is taken
 * straight from R.layout.
 */
package app.binding;

import com.android.nwctsiu.dkhctstech.R;

/**
 * Layout resource ids, the app's R.layout values, under the names ViewBinderMapper use.
 */
public final class Layouts {
    public static final int ad__tmpl_card_bottom_btn_image = R.layout.ad__tmpl_card_bottom_btn_image;
    public static final int ad__tmpl_card_btn_image = R.layout.ad__tmpl_card_btn_image;
    public static final int ad__tmpl_mini_tile = R.layout.ad__tmpl_mini_tile;
    public static final int ad__tmpl_two_btn_image = R.layout.ad__tmpl_two_btn_image;
    public static final int ad_render_banner_native = R.layout.ad_render_banner_native;
    public static final int ad_render_full_native = R.layout.ad_render_full_native;
    public static final int ad_render_news_native = R.layout.ad_render_news_native;
    public static final int ad_render_news_native2 = R.layout.ad_render_news_native2;
    public static final int ad_render_simple_native = R.layout.ad_render_simple_native;
    public static final int ad_render_single_media_native = R.layout.ad_render_single_media_native;
    public static final int ad_render_tip_native = R.layout.ad_render_tip_native;
    public static final int ad_render_tip_white_native = R.layout.ad_render_tip_white_native;

    /**
     * The private constructor keeps the class from being instantiated; it only carries constants.
     */
    private Layouts() {
    }
}
