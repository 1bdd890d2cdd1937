/*
 * Re-exports the R.id values of the small red packet item's button, title, image and subtitle as
 * constants; the private constructor means the class is never instantiated.
 */
package app.lottery.binding;

import com.android.nwctsiu.dkhctstech.R;

/** The app's R.id values under the names LotteryAdapter uses. */
public final class IdRes {
    public static final int lottery_small_red_packet_btn = R.id.lottery_small_red_packet_btn;
    public static final int lottery_small_red_packet_title = R.id.lottery_small_red_packet_title;
    public static final int lottery_small_red_packet_iv = R.id.lottery_small_red_packet_iv;
    public static final int lottery_small_red_packet_sub_title = R.id.lottery_small_red_packet_sub_title;

    private IdRes() {
    }
}
