package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's common SDK set-up (not rebuilt): it keeps the app key and channel it is given and
 * the two switches; nothing is sent anywhere. Only the members the app calls.
 */
public class UMConfigure {
    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean logEnabled;
    private static volatile boolean processEvent;

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }
}
