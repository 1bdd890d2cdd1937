package sdk.core.ad.manager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

import ad.manager.render.AdParam;

/**
 * Stand-in for the vimedia SDK's ad item (not rebuilt): one ad as the native core describes it in JSON, kept by
 * its id (its key) in the {@link AdRegistry}. Only the members the SDK's entry points (AMNat) use.
 */
public class AdItem extends AdParam {
    /** Hears the ad's bidding result. */
    public interface AdListener {
        void onWin();

        void onFail();
    }

    public AdListener listener;
    public boolean won;
    public boolean discarded;
    public int pauseTime;
    private Boolean result;

    public AdItem() {
    }

    /** An item that holds only its key (the ad's id). */
    public AdItem(String key) {
        addProperty("id", key);
    }

    /** Takes the params of the JSON text; false for text that is no JSON object. */
    public boolean parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            HashMap<String, String> params = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, object.optString(key));
            }
            setParams(params);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public String getKey() {
        return key();
    }

    /** The bidding result: whether the ad won. */
    public void setResult(boolean won) {
        result = won;
    }

    public String toJsonString() {
        return new JSONObject(params).toString();
    }
}
