/*
 * Re-exports four R.layout ids under their resource names so that lottery code can refer to them
 * through this class; with only a private constructor, it serves purely as a holder of constants.
 */
package app.lottery.binding;

import com.android.nwctsiu.dkhctstech.R;

/** The app's R.layout values under the names LotteryAdapter and LotteryDataBinderMapper use. */
public final class LayoutRes {
    public static final int lottery_layout_lottery_award = R.layout.lottery_layout_lottery_award;
    public static final int game_lottery_fragment_dial = R.layout.game_lottery_fragment_dial;
    public static final int game_lottery_layout_lottery = R.layout.game_lottery_layout_lottery;
    public static final int lottery_layout_lottery_foot = R.layout.lottery_layout_lottery_foot;

    private LayoutRes() {
    }
}
