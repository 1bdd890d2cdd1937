package sdk.core.ad.manager;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import ad.manager.render.AdManager;

/**
 * Stand-in for the vimedia SDK's ad registry (not rebuilt): the ads the native core handed over, by key (their id
 * as text), the ad sources by name, and whether a banner shows. The one source is the stand-in source, which gives
 * each ad as loaded at once (the app's AdManager shows it as a plain placeholder). Only the members AMNat uses.
 */
public class AdRegistry {
    private static final AdRegistry INSTANCE = new AdRegistry();

    public final Map<String, AdItem> adMap = new HashMap<>();
    public final Collection<String> removedAds = new ArrayList<>();
    public int bannerVisible;
    private final Map<String, AdSource> sources = new HashMap<>();

    private AdRegistry() {
        AdSource source = new AdSource("standin");
        sources.put(source.name, source);
    }

    public static AdRegistry getInstance() {
        return INSTANCE;
    }

    /** The key of the ad that the JSON text describes (its id); the text itself when it is no JSON. */
    public String parseKey(String json) {
        try {
            return new JSONObject(json).optString("id");
        } catch (JSONException e) {
            return json;
        }
    }

    /** The ad under the key; with {@code loaded}, only once its load has finished. */
    public synchronized AdItem getAd(String key, boolean loaded) {
        AdItem ad = adMap.get(key);
        if (ad != null && loaded && ad.status != 3) {
            return null;
        }
        return ad;
    }

    public synchronized AdItem findAd(int id) {
        return adMap.get(String.valueOf(id));
    }

    public AdSource findSource(String name) {
        return sources.get(name);
    }

    public void showBanner() {
        bannerVisible = 1;
    }

    public void hideBanner() {
        bannerVisible = 0;
    }

    /** Opens the ad that the JSON text names in the current activity. */
    public void openAd(String json) {
        AdItem ad = findAd(Integer.parseInt(parseKey(json)));
        if (ad == null) {
            Log.w("AdRegistry", "no ad to open: " + json);
            return;
        }
        AdManager.getInstance().openAD(ad, 0, 0, 0, 0);
    }
}
