package app.platform.core.base.sdk;

import android.content.Context;

import app.sdk.mediation.core.api.listener.OnStateChangeListener;

/**
 * Stand-in for the vimedia SDK's core set-up (renamed package). Setting it up makes the ad and channel
 * (MM) components present in {@link SdkManager} and reports SUCCESS for each to the status listeners,
 * as the SDK does when its components are ready. Only the members the app calls.
 */
public class SdkCore {
    private static volatile SdkOptions options;

    public static void init(Context context, SdkOptions sdkOptions) {
        options = sdkOptions;
        SdkManager manager = SdkManager.getInstance();
        if (manager.adModule == null) {
            manager.adModule = ComponentType.CTYPE_AD;
            for (OnStateChangeListener listener : manager.statusListeners) {
                listener.onStateChanged(ComponentType.CTYPE_AD, SDKStatus.SUCCESS);
            }
        }
        if (manager.mmModule == null) {
            manager.mmModule = ComponentType.CTYPE_MM;
            for (OnStateChangeListener listener : manager.statusListeners) {
                listener.onStateChanged(ComponentType.CTYPE_MM, SDKStatus.SUCCESS);
            }
        }
    }
}
