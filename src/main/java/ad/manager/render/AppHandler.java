package ad.manager.render;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ad.manager.base.util.activity.ActivityTracker;
import ad.manager.core.msg.MsgAdView;
import nativeads.data.NativeData;

/**
 * The ad SDK's handler behind AdManager: the loaded adapters, the ads parsed from the native core's JSON (kept
 * by id), their native data and message popups, and opening and closing an ad's view. The ad networks are not
 * rebuilt (see the README's stand-ins): opening an ad puts a plain placeholder view (a word on it) into its host
 * and reports the open as a success, closing removes it and reports the ad closed.
 */
public class AppHandler {
    private static final AppHandler INSTANCE = new AppHandler();

    /** Class names of the ad adapters, read from the SDK's asset descriptions. */
    public static final List<String> adapterNames = new ArrayList<>();

    public Application application;
    public final List<AdAdapter> adapters = new ArrayList<>();
    public final List<String> activityHashCodes = new ArrayList<>();
    /** Ads parsed from the native core, by id, oldest first. */
    public final LinkedHashMap<Integer, AdParam> paramCache = new LinkedHashMap<>();
    public final Map<Integer, MsgAdView> msgViews = new HashMap<>();
    public final Map<Integer, NativeData> nativeData = new HashMap<>();
    private final Map<Integer, View> openViews = new HashMap<>();

    public static AppHandler getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return ActivityTracker.getInstance().topActivity;
    }

    public NativeData getNativeData(AdParam param) {
        return param == null ? null : nativeData.get(param.getId());
    }

    public AdParam getParamById(int id) {
        return paramCache.get(id);
    }

    /** Keeps the 30 newest ads. */
    public void trimParamCache() {
        Iterator<Integer> ids = paramCache.keySet().iterator();
        while (paramCache.size() > 30 && ids.hasNext()) {
            ids.next();
            ids.remove();
        }
    }

    /** The JSON object's keys and values as text; an empty map for text that is no JSON object. */
    public HashMap<String, String> parseParams(String json) {
        HashMap<String, String> params = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /** The ad the JSON describes, kept by its id; null for text that is no JSON object. */
    public AdParam parseAdParam(String json) {
        HashMap<String, String> params = parseParams(json);
        if (params.isEmpty()) {
            return null;
        }
        AdParam param = paramCache.get(new AdParam(params).getId());
        if (param == null) {
            param = new AdParam(params);
            paramCache.put(param.getId(), param);
        } else {
            param.setParams(params);
        }
        return param;
    }

    /**
     * Shows the ad in its host: a placeholder view with the ad's type on it (a tap is the ad's click) and a close
     * word (closes the ad, as an ad's own close mark does); the open is reported a success.
     */
    public void openAdParam(AdParam param, AdViewHost host) {
        Activity activity = host.getActivity();
        if (activity == null) {
            AdManager.getInstance().openFail(param, new AdError("-1", "no activity", "", ""));
            return;
        }
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        TextView ad = new TextView(activity);
        ad.setText(param.getType().isEmpty() ? "Ad" : "Ad: " + param.getType());
        ad.setTextColor(Color.BLACK);
        ad.setOnClickListener(v -> AdManager.getInstance().onClicked(param));
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setTextColor(Color.DKGRAY);
        close.setOnClickListener(v -> closeAdParam(param));
        view.addView(ad);
        view.addView(close);
        openViews.put(param.getId(), view);
        host.addADView(view, param.getPosition());
        AdManager.getInstance().openSuccess(param);
        AdManager.getInstance().onShow(param);
    }

    /** Removes the ad's view and reports the ad closed; a video that was shown has earned its reward first. */
    public void closeAdParam(AdParam param) {
        View view = openViews.remove(param.getId());
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view != null && ("video".equals(param.getType()) || "natVideo".equals(param.getType()))) {
            AppInstallCleanApkTask.Listener listener = AppInstallCleanApkTask.getInstance().findListener(param);
            if (listener != null) {
                listener.onAdRewarded(param);
            }
            AdManager.getInstance().onADReward(param);
        }
        param.setStatus(AdParam.STATUS_CLOSED);
    }

    /** The view an ad of the position goes into: the current activity's content view. */
    public ViewGroup getParentView(String position) {
        Activity activity = getCurrentActivity();
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    public void addView(View adView, String position) {
        ViewGroup parent = getParentView(position);
        if (parent != null && adView != null) {
            parent.addView(adView);
        }
    }
}
