package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Umeng's MobclickAgent (the Umeng analytics SDK is not rebuilt): the events sent to it are
 * written to the Android log under the tag "Umeng" instead of being uploaded. Only the members the app calls.
 */
public class MobclickAgent {
    private static final String TAG = "Umeng";
    private static volatile PageMode pageMode = PageMode.AUTO;

    public enum PageMode {
        AUTO,
        MANUAL,
        LEGACY_AUTO,
        LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        Log.i(TAG, "event " + eventId + " " + attributes);
    }
}
