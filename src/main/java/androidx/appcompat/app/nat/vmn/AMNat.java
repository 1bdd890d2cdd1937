package androidx.appcompat.app.nat.vmn;

import android.content.Context;

import java.util.HashMap;
import java.util.Objects;

import sdk.core.ad.manager.AdItem;
import sdk.core.ad.manager.AdLoadParams;
import ad.manager.render.AdManager;
import sdk.core.ad.manager.AdRegistry;
import sdk.core.ad.manager.AdSource;
import sdk.core.ad.manager.CheckAdTask;
import sdk.core.ad.manager.DiscardAdTask;
import sdk.core.ad.manager.LoadAdTask;
import sdk.core.ad.manager.LoadSourceTask;
import sdk.core.ad.manager.RouterResult;
import sdk.core.ad.manager.ViewHelper;
import sdk.core.platform.ui.util.AppInstallPopupViewModel;
import sdk.core.platform.ui.util.ParamChecks;
import sdk.core.platform.runtime.context.ContextHolder;
import sdk.tools.channel.reader.apk.util.Coroutines;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static entry points that take string arguments. Each one looks up or builds an AdItem through
 * the AdRegistry singleton and queues the real work with AppInstallPopupViewModel.post instead of
 * doing it inline.
 */
public final class AMNat {

    /**
     * When z is true the ad is a win; otherwise it is a loss. The listener is told before won and
     * setResult are written. An unknown key does nothing.
     */
    public static void biddingResult(String str, boolean z) {
        AdRegistry instance = AdRegistry.getInstance();
        AdItem ad = instance.getAd(instance.parseKey(str), false);
        if (ad != null) {
            if (z) {
                AdItem.AdListener listener = ad.listener;
                if (listener != null) {
                    listener.onWin();
                }
                ad.won = true;
                ad.setResult(true);
                return;
            }
            AdItem.AdListener listener2 = ad.listener;
            if (listener2 != null) {
                listener2.onFail();
            }
            ad.setResult(false);
        }
    }

    public static void checkAd(String str) {
        AdRegistry instance = AdRegistry.getInstance();
        AdItem ad = instance.getAd(instance.parseKey(str), true);
        if (ad != null) {
            // The post happens under the registry lock that loadAd and loadAndShowAD hold while
            // writing adMap, so it cannot interleave with those writes.
            synchronized (instance) {
                AppInstallPopupViewModel.post(new CheckAdTask(instance, ad));
            }
        }
    }

    public static void closeAd(String str) {
        AdRegistry instance = AdRegistry.getInstance();
        AdItem ad = instance.getAd(instance.parseKey(str), true);
        if (ad != null) {
            synchronized (instance) {
                AppInstallPopupViewModel.post(new ViewHelper(instance, ad));
            }
        }
    }

    public static void discardAd(String str) {
        AdRegistry instance = AdRegistry.getInstance();
        AdItem ad = instance.getAd(instance.parseKey(str), true);
        if (ad == null) {
            return;
        }
        // The ad stays marked as discarded even when no source matches its source name and no
        // discard task is posted.
        ad.discarded = true;
        AdSource findSource = instance.findSource(ad.getSourceName());
        if (findSource != null) {
            AppInstallPopupViewModel.post(new DiscardAdTask(findSource, ad));
        }
    }

    /**
     * Returns 0 when no ad has this id.
     */
    public static int getPauseTime(int i) {
        AdItem findAd = AdRegistry.getInstance().findAd(i);
        int i2 = 0;
        if (findAd != null) {
            Coroutines.log("onAdCacheStatusChanged", " pauseTime = " + findAd.pauseTime);
            i2 = findAd.pauseTime;
        }
        return i2;
    }

    public static HashMap<String, String> getScreenSize() {
        Context context = ContextHolder.getInstance().getContext();
        ParamChecks screenInfo = AppInstallPopupViewModel.getScreenInfo(context);
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("width", String.valueOf(screenInfo.width));
        hashMap.put("height", String.valueOf(screenInfo.height));
        return hashMap;
    }

    public static int isBannerVisible() {
        return AdRegistry.getInstance().bannerVisible;
    }

    public static void loadAd(String str) {
        AdRegistry instance = AdRegistry.getInstance();
        Objects.requireNonNull(instance);
        AdItem adItem = new AdItem();
        // If parse fails, nothing is stored and nothing is posted.
        if (adItem.parse(str)) {
            synchronized (instance) {
                // An item already under the same key is replaced by the new one.
                instance.adMap.put(adItem.getKey(), adItem);
                AppInstallPopupViewModel.post(new LoadAdTask(instance, adItem));
            }
        }
    }

    /**
     * Returns 1 only when a LoadSourceTask was posted. It returns 0 for invalid JSON, for a
     * missing "appid" key, or when no source matches "name". A missing "name" is looked up as "".
     * If parsing fails partway, the keys already read are kept, so the load can still go ahead
     * once "appid" was read.
     */
    public static int loadAdSource(String str) {
        AdLoadParams adLoadParams = new AdLoadParams();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        boolean z = false;
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONArray names = jSONObject.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                hashMap.put(names.getString(i), jSONObject.getString(names.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (hashMap.containsKey("appid")) {
            adLoadParams.params = hashMap;
            z = true;
        }
        if (z) {
            AdRegistry instance = AdRegistry.getInstance();
            Objects.requireNonNull(instance);
            HashMap<String, String> hashMap2 = adLoadParams.params;
            String name = hashMap2 != null ? hashMap2.get("name") : null;
            AdSource findSource = instance.findSource(name == null ? "" : name);
            if (findSource != null) {
                AppInstallPopupViewModel.post(new LoadSourceTask(findSource, adLoadParams));
                return 1;
            }
        }
        return 0;
    }

    public static void loadAndShowAD(String str) {
        AdRegistry instance = AdRegistry.getInstance();
        Objects.requireNonNull(instance);
        Coroutines.log("ad-manager", "loadAndShowAD   adParam = " + str);
        AdItem adItem = new AdItem();
        if (adItem.parse(str)) {
            synchronized (instance) {
                instance.adMap.put(adItem.getKey(), adItem);
                AppInstallPopupViewModel.post(new RouterResult(instance, adItem, str));
            }
        }
    }

    public static void openResult(String str, int i) {
        AdRegistry instance = AdRegistry.getInstance();
        Objects.requireNonNull(instance);
        // Spaces and newlines are removed before the key is parsed and logged.
        String replaceAll = str.replaceAll(" ", "").replaceAll("\n", "");
        StringBuilder sb = new StringBuilder();
        sb.append("openResult --  ");
        sb.append(replaceAll);
        Coroutines.log("ad-manager", sb.toString());
        // This is a fresh AdItem that holds only the parsed key, not the instance stored in adMap.
        AdItem adItem = new AdItem(instance.parseKey(replaceAll));
        // The key is removed from removedAds before the result goes to AdManager.
        instance.removedAds.remove(adItem.getKey());
        AdManager.getInstance().openResultNative(adItem, i);
    }

    public static void hideBanner() {
        AdRegistry.getInstance().hideBanner();
    }

    public static void init() {
        AdManager.getInstance().init();
    }

    public static void onLoadEnd(int i, String str) {
        AdItem findAd;
        String replaceAll = str.replaceAll(" ", "").replaceAll("\n", "");
        StringBuilder sb = new StringBuilder();
        sb.append(" onLoadEnd   sessionId = ");
        sb.append(i);
        sb.append("   str = ");
        sb.append(replaceAll);
        Coroutines.log("ad-manager", sb.toString());
        AdItem adItem = null;
        try {
            JSONObject jSONObject = new JSONObject(replaceAll);
            if (jSONObject.has("id") && (findAd = AdRegistry.getInstance().findAd(Integer.valueOf(jSONObject.getString("id")))) != null) {
                adItem = findAd;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When the id matches a registered ad, that ad's own JSON is sent instead of the incoming
        // string. Otherwise the stripped string is passed on and adItem is null.
        String jsonString = adItem != null ? adItem.toJsonString() : replaceAll;
        AdManager.getInstance().onLoadEnd(i, jsonString, adItem);
    }

    public static void openAd(String str) {
        AdRegistry.getInstance().openAd(str);
    }

    public static void setMsgColor(int i) {
    }

    public static void setProperty(String str, String str2) {
    }

    public static void showBanner() {
        AdRegistry.getInstance().showBanner();
    }
}
