/*
 * Re-exports four R.drawable ids as constants under the same names; the class holds nothing else,
 * and its private constructor stops instances.
 */
package app.lottery.binding;

import com.android.nwctsiu.dkhctstech.R;

/** The app's R.drawable values under the names LotteryAdapter uses. */
public final class DrawableRes {
    public static final int lottery_list_btn_bg = R.drawable.lottery_list_btn_bg;
    public static final int lottery_list_btn_dis_bg = R.drawable.lottery_list_btn_dis_bg;
    public static final int lottery_small_red_packet_icon = R.drawable.lottery_small_red_packet_icon;
    public static final int lottery_big_red_packet_icon = R.drawable.lottery_big_red_packet_icon;

    private DrawableRes() {
    }
}
