package app.platform.core.base.sdk;

import android.content.Context;
import android.os.Looper;

import com.vimedia.core.kinetic.jni.ADNative;

import app.media.model.Slot;
import app.navigation.router.QueryBuilder;
import app.ui.element.AttributeList;
import core.ads.sdk.show.engine.settings.AdSettingsHolder;

import app.sdk.mediation.core.api.listener.OnStateChangeListener;

/**
 * Stand-in for the vimedia SDK's core set-up (renamed package). Setting it up makes the ad and channel
 * (MM) components present in {@link SdkManager} and reports SUCCESS for each to the status listeners,
 * as the SDK does when its components are ready; the ad component's set-up hands its placement table
 * (AdSettingsHolder) to the app's ad router and lets the native core load its ads. Only the members the app calls.
 */
public class SdkCore {
    private static volatile SdkOptions options;

    /** Hands the SDK's placement table to the app's ad router, as the SDK does once its ad settings are in. */
    private static void publishAdSettings() {
        Slot<AttributeList> table = new Slot<>(0, "", AdSettingsHolder.getInstance().currentSettings());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            QueryBuilder.Holder.getInstance().headers.setValue(table);
        } else {
            QueryBuilder.Holder.getInstance().headers.postValue(table);
        }
    }

    public static void init(Context context, SdkOptions sdkOptions) {
        options = sdkOptions;
        publishAdSettings();
        ADNative.setUp();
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
