package com.vimedia.core.kinetic.jni;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import androidx.appcompat.app.nat.vmn.AMNat;
import core.ads.sdk.show.engine.settings.AdSettingsHolder;

/**
 * Stand-in for the vimedia SDK's native ad core (JNI; its library does not load on a JVM). Its positions are the
 * placements of the SDK's table (AdSettingsHolder); it keeps at most one loaded ad per strategy ("type_1"). A load
 * hands the ad to the SDK's Java side (AMNat.loadAd), whose ad source reports it back ({@link #nativeLoadResult});
 * the ad is then ready for every position of its strategy until it is opened. Open results go on to AMNat. When
 * the SDK is set up ({@link #setUp}) the core loads the strategies the table marks to keep loaded. Only the members
 * the app calls.
 */
public class ADNative {
    private static final String TAG = "ADNative";
    private static volatile int debug;

    /** The loaded, unopened ad of each strategy. */
    private static final Map<String, JSONObject> ready = new HashMap<>();
    /** The strategies being loaded, with the id of the ad on its way. */
    private static final Map<String, Integer> loading = new HashMap<>();
    private static int nextId = 1;

    public static void init() {
    }

    /** The SDK's set-up at the process start: the core holds no ads yet and loads one of each strategy it keeps loaded. */
    public static void setUp() {
        synchronized (ADNative.class) {
            ready.clear();
            loading.clear();
        }
        loadAllAD();
    }

    public static void setDebug(int value) {
        debug = value;
    }

    private static String typeOf(String position) {
        return AdSettingsHolder.getInstance().typeOf(position);
    }

    public static boolean isAdPositionExist(String position) {
        return typeOf(position) != null;
    }

    public static int loadAD(String position) {
        return load(position);
    }

    public static int loadAD3(String position, int width, int height) {
        return load(position);
    }

    /** -1: no such position; -2: its strategy is loading; else the id of the ad on its way. */
    private static int load(String position) {
        String type = typeOf(position);
        if (type == null) {
            return -1;
        }
        String strategy = AdSettingsHolder.strategyOf(type);
        JSONObject ad = new JSONObject();
        synchronized (ADNative.class) {
            if (loading.containsKey(strategy)) {
                return -2;
            }
            int id = nextId++;
            loading.put(strategy, id);
            try {
                ad.put("id", String.valueOf(id));
                ad.put("type", type);
                ad.put("position", position);
                ad.put("code", strategy);
                ad.put("sourceName", "standin");
                ad.put("slotIndex", "0");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        AMNat.loadAd(ad.toString());
        return ad.optInt("id");
    }

    /**
     * The SDK's Java side reports a load (0: loaded): the ad is ready for its strategy, and the load's end is
     * reported under the strategy's name, the key the loaders wait under.
     */
    public static void nativeLoadResult(String json, int result) {
        JSONObject ad;
        try {
            ad = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String strategy = ad.optString("code");
        synchronized (ADNative.class) {
            loading.remove(strategy);
            if (result == 0) {
                ready.put(strategy, ad);
            }
        }
        AMNat.onLoadEnd(ad.optInt("id"), strategy);
    }

    /** Loads each strategy the table keeps loaded that has no ad yet. */
    public static void loadAllAD() {
        AdSettingsHolder settings = AdSettingsHolder.getInstance();
        for (String type : settings.preloadTypes()) {
            if (!isStrategyReady(AdSettingsHolder.strategyOf(type))) {
                String position = settings.currentSettings().find(type, 1).getName();
                load(position);
            }
        }
    }

    private static synchronized boolean isStrategyReady(String strategy) {
        return ready.containsKey(strategy);
    }

    public static boolean isADReady(String position) {
        String type = typeOf(position);
        return type != null && isStrategyReady(AdSettingsHolder.strategyOf(type));
    }

    public static boolean isADLimit(String position) {
        return false;
    }

    public static boolean isAdBeOpenInLevel(String position, int openNum) {
        return false;
    }

    public static boolean nativeIsAwakenADSuitable() {
        return false;
    }

    /** The ready ad of the position's strategy, for that position; "" when there is none. */
    public static String getADCache(String position, int width, int height, int x, int y, int flag) {
        String type = typeOf(position);
        if (type == null) {
            return "";
        }
        synchronized (ADNative.class) {
            JSONObject ad = ready.get(AdSettingsHolder.strategyOf(type));
            if (ad == null) {
                return "";
            }
            try {
                return new JSONObject(ad.toString()).put("position", position).toString();
            } catch (JSONException e) {
                return "";
            }
        }
    }

    public static String getStrategyName(String position) {
        String type = typeOf(position);
        return type == null ? "" : AdSettingsHolder.strategyOf(type);
    }

    public static void closeAD(String position) {
    }

    public static void closeBanner(int only) {
        AMNat.hideBanner();
    }

    public static void openedBanner() {
        AMNat.showBanner();
    }

    public static void nativeOnAdClicked(int id) {
        Log.i(TAG, "clicked ad " + id);
    }

    /** An open result (0: shown): a shown ad is used up. */
    public static void nativeOpenResult(int id, int result) {
        if (result == 0) {
            synchronized (ADNative.class) {
                ready.values().removeIf(ad -> ad.optInt("id") == id);
            }
        }
        AMNat.openResult("{\"id\":\"" + id + "\"}", result);
    }
}
