package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu mobads SDK (not rebuilt): the permissions the app grants the SDK. The stand-in only keeps them.
 */
public final class MobadsPermissionSettings {
    private static volatile boolean readDeviceId;
    private static volatile boolean appList;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
