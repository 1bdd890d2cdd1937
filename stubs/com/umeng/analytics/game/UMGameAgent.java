package com.umeng.analytics.game;

import android.content.Context;

/** Stand-in for Umeng's game analytics agent (not rebuilt): initialising records the context only. */
public class UMGameAgent {
    private static volatile Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
