package app.lottery.binding;

import com.android.nwctsiu.dkhctstech.R;

/** The app's R.color values under the names LotteryAdapter uses. */
public final class ColorRes {
    public static final int lottery_item_color = R.color.lottery_item_color;
    public static final int black_999999 = R.color.black_999999;

    private ColorRes() {
    }
}
