package sdk.core.ad.manager;

import org.json.JSONObject;

import java.util.HashMap;

import ad.manager.render.AdParam;
import ad.manager.render.AppHandler;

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

    /** Takes the params of the JSON text (AppHandler.parseParams); false for text that is no JSON object with any. */
    public boolean parse(String json) {
        HashMap<String, String> params = AppHandler.getInstance().parseParams(json);
        if (params.isEmpty()) {
            return false;
        }
        setParams(params);
        return true;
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
