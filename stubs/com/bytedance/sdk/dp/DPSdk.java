package com.bytedance.sdk.dp;

import android.content.Context;

/**
 * Stand-in for the ByteDance DP (content) SDK's entry (not rebuilt; nothing leaves the machine).
 * {@link #init} tells the config's InitListener onInitComplete(true) at once;
 * {@link #factory} gives the widgets (plain placeholder pages, see IDPWidgetFactory).
 */
public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    private DPSdk() {
    }

    public static void init(Context context, String settingsName, DPSdkConfig config) {
        if (config != null && config.getInitListener() != null) {
            config.getInitListener().onInitComplete(true);
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
