package com.module.res.lottery;

import com.android.nwctsiu.dkhctstech.R;

/** Colour resource ids of the lottery pages, the app's R.color values. */
public final class LotteryColors {
    public static final int color_lottery_main = R.color.color_lottery_main;

    private LotteryColors() {
    }
}
