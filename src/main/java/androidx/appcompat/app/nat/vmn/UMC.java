package androidx.appcompat.app.nat.vmn;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import tracking.kafka.bridge.KafkaBridge;

import sdk.core.platform.runtime.context.ContextHolder;
import sdk.core.platform.runtime.context.ActivityRouter;
import sdk.common.text.format.StringAppender;
import sdk.tools.channel.reader.apk.util.Coroutines;

/**
 * Sends each event to Umeng and mirrors it to KafkaBridge with a shared set of base attributes.
 */
public class UMC {
    public static final String TAG = "tj-umeng";
    private static boolean inited = false;
    private static long sdkInitTime = 0;
    private static String wifiName = "";
    /**
     * Cleared on the first Throwable from KafkaBridge. After that, no Kafka events are sent for
     * the rest of the process, while Umeng reporting carries on.
     */
    private static boolean kafkaEnable = true;

    public static void event(String eventID, int duration) {
        StringAppender.logConcat("event   eventId ", eventID, "tj-umeng");
        HashMap<String, Object> normalMap = getNormalMap(eventID, duration);
        event(eventID, normalMap);
    }

    public static void eventMap(String eventID, Map<String, Object> attributes) {
        HashMap<String, Object> normalMap = getNormalMap(eventID, 0);
        if (attributes != null) {
            normalMap.putAll(attributes);
        }
        event(eventID, normalMap);
    }

    /**
     * The base keys pid and appid are always present, and buy_id and buy_act only when non-empty.
     * Caller attributes are copied afterwards, so a caller key with the same name overrides a base
     * value.
     */
    public static HashMap<String, Object> fixMaps(Map<String, String> attributes) {
        HashMap<String, Object> attributes2 = new HashMap<>();
        attributes2.put("pid", Utils.get_prjid());
        if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
            attributes2.put("buy_id", Utils.getBuyChannel());
        }
        if (!TextUtils.isEmpty(Utils.getBuyChannel2())) {
            attributes2.put("buy_act", Utils.getBuyChannel2());
        }
        attributes2.put("appid", Utils.get_appid());
        if (attributes != null) {
            for (String attr_key : attributes.keySet()) {
                String attr_value = attributes.get(attr_key);
                attributes2.put(attr_key, attr_value);
            }
        }
        return attributes2;
    }

    public static HashMap<String, Object> fixObjMaps(Map<String, Object> attributes) {
        HashMap<String, Object> attributes2 = new HashMap<>();
        attributes2.put("pid", Utils.get_prjid());
        if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
            attributes2.put("buy_id", Utils.getBuyChannel());
        }
        if (!TextUtils.isEmpty(Utils.getBuyChannel2())) {
            attributes2.put("buy_act", Utils.getBuyChannel2());
        }
        attributes2.put("appid", Utils.get_appid());
        if (attributes != null) {
            for (String attr_key : attributes.keySet()) {
                Object attr_value = attributes.get(attr_key);
                attributes2.put(attr_key, attr_value);
            }
        }
        return attributes2;
    }

    private static HashMap<String, Object> getNormalMap(String uyEventId, int duration) {
        HashMap<String, Object> objMap = fixMaps(null);
        // Milliseconds since initCommon, truncated to int. A wrapped negative result is clamped to
        // 0. For example, a gap of 3,000,000,000 ms wraps to -1,294,967,296 and is reported as 0.
        int delayTime = (int) (System.currentTimeMillis() - sdkInitTime);
        objMap.put("duration", delayTime < 0 ? 0 : Integer.valueOf(delayTime));
        // A duration of 0 means seconds since ActivityRouter.startTime; the cast to int happens
        // before the division. For example, 25,000 ms gives 25.
        int playDuration = duration == 0 ? (int) (System.currentTimeMillis() - ActivityRouter.startTime) / 1000 : duration;
        // Values above 40 are capped. For example, 95 is reported as time 40 and str_time "40",
        // with time_error set.
        if (playDuration > 40) {
            objMap.put("time", 40);
            objMap.put("str_time", "40");
            objMap.put("time_error", "ad_time_error");
        } else {
            objMap.put("time", Integer.valueOf(playDuration));
            objMap.put("str_time", "" + playDuration);
        }
        return objMap;
    }

    public static void initCommon(Context context) {
        // Runs only once per process. Later calls return without touching the SDK.
        if (inited) {
            return;
        }
        inited = true;
        // Set before the SDK starts, so the durations in getNormalMap count from this call.
        sdkInitTime = System.currentTimeMillis();
        UMGameAgent.init(context);
        String appKey = Coroutines.getMetaData(context, "UMENG_APPKEY");
        String messageSecret = Coroutines.getMetaData(context, "UMENG_MESSAGE_SECRET");
        String channel = Utils.getChannel();
        StringAppender.logLabeled(" channel ", channel, "tj-umeng");
        UMConfigure.init(context, appKey, channel, 1, messageSecret);
        UMConfigure.setLogEnabled(true);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    public static void kafkaEvent(String eventID, Map<String, Object> attrMap) {
        kafkaEvent(0, eventID, attrMap);
    }

    public static void kafkaEvent(int what, String eventID, Map<String, Object> attrMap) {
        if (!TextUtils.isEmpty(eventID)) {
            try {
                if (kafkaEnable) {
                    KafkaBridge.kafkaEvent(what, eventID, attrMap);
                }
            } catch (Throwable e) {
                // Any Throwable, including linkage errors, switches Kafka reporting off
                // permanently.
                kafkaEnable = false;
            }
        }
    }

    public static void event(String eventID) {
        // The Wi-Fi SSID is only refreshed on this event.
        if ("sdk_main_activity_init".equals(eventID)) {
            wifiName = Utils.getWifiSSID();
        }
        event(eventID, getNormalMap(eventID, 0));
    }

    /**
     * With no Context, the event goes neither to Umeng nor to Kafka. Null attributes send a bare
     * Umeng event and a null Kafka map without base keys. Otherwise the base keys are merged in
     * again by fixObjMaps.
     */
    public static void event(String eventID, Map<String, Object> attributes) {
        Log.i("tj-umeng", "event   eventId :  " + eventID + "  attr : " + attributes);
        Context context = ContextHolder.getInstance().getContext();
        if (context != null) {
            if (attributes != null) {
                HashMap<String, Object> mixAttributes = fixObjMaps(attributes);
                MobclickAgent.onEventObject(context, eventID, mixAttributes);
                kafkaEvent(eventID, mixAttributes);
                return;
            }
            MobclickAgent.onEvent(context, eventID);
            kafkaEvent(eventID, null);
        }
    }
}
