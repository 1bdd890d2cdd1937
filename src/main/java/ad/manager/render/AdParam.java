package ad.manager.render;

import java.util.HashMap;

/**
 * One ad of the ad SDK: its params as the native core gives them (JSON keys, see AppHandler.parseParams), its
 * status and its last error. Setting the status reports it to AdManager.changeStatus, which fans it out to the
 * registered callbacks. Status 3 is a finished load, 4 a failed load (with {@link #error}), 8 a closed ad.
 */
public class AdParam {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOAD_FAILED = 4;
    public static final int STATUS_OPENING = 5;
    public static final int STATUS_CLOSED = 8;

    public HashMap<String, String> params;
    /** Params the ad network adds (the aggregator's own source name among them); null when it adds none. */
    public HashMap<String, String> extraParams;
    public int status = STATUS_IDLE;
    public AdError error;
    private boolean opening;
    private boolean openReported;

    public AdParam() {
        this(new HashMap<String, String>());
    }

    public AdParam(HashMap<String, String> params) {
        this.params = params;
    }

    public void prepareParams() {
        if (params == null) {
            params = new HashMap<>();
        }
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public String getParam(String key) {
        return params == null ? null : params.get(key);
    }

    /** The param as a number, -1 when it is missing or not a number. */
    public int getIntParam(String key) {
        try {
            return Integer.parseInt(getParam(key));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public int getId() {
        return getIntParam("id");
    }

    public String getType() {
        return text("type");
    }

    public String getPosition() {
        return text("position");
    }

    public String getCode() {
        return text("code");
    }

    /** The ad network the ad comes from. */
    public String getSourceName() {
        return text("sourceName");
    }

    /** The ad's rank among the loaded ads of its placement (the app's pool takes the highest first). */
    public int getAdSlotIndex() {
        return getIntParam("slotIndex");
    }

    /** The ad's key in the listener registry: its id as text. */
    public String key() {
        return String.valueOf(getId());
    }

    /**
     * True once the ad was closed (an ad is shown once) or the time in "expireTime" (milliseconds) has passed; an
     * ad without one does not expire otherwise.
     */
    public boolean isExpired() {
        if (status == STATUS_CLOSED) {
            return true;
        }
        try {
            return Long.parseLong(getParam("expireTime")) < System.currentTimeMillis();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The element state the ad asks for ("state"), null when it names none. */
    public String rawState() {
        return getParam("state");
    }

    /** The indent the ad asks for, 0 when it names none. */
    public int indent() {
        return Math.max(0, getIntParam("indent"));
    }

    public void addProperty(String key, String value) {
        prepareParams();
        params.put(key, value);
    }

    public String getSlotId() {
        return text("slotId");
    }

    public String getScene() {
        return text("scene");
    }

    public String getTraceId() {
        return text("traceId");
    }

    /** Interstitial ads are shown as dialogs. */
    public boolean isDialog() {
        return "interstitial".equals(getType());
    }

    public boolean isSameAd(AdParam other) {
        return other != null && other.getId() == getId();
    }

    public void setStatus(int status) {
        this.status = status;
        AdManager.getInstance().changeStatus(this);
    }

    public void reportError(String code, String message, String subCode, String extra) {
        error = new AdError(code, message, subCode, extra);
        setStatus(STATUS_LOAD_FAILED);
    }

    public void reportLoadFailed(String code, String message, String subCode, String extra) {
        reportError(code, message, subCode, extra);
    }

    /** Clears the last error before the ad is opened. */
    public void prepareOpen() {
        error = null;
    }

    public void markOpening() {
        opening = true;
        setStatus(STATUS_OPENING);
    }

    public void resetFlag() {
        opening = false;
    }

    /** The ad's view is on screen: it is no longer opening. */
    public void stop() {
        resetFlag();
    }

    /** Drops the native data the SDK kept for the ad. */
    public void release() {
        AppHandler.getInstance().nativeData.remove(getId());
    }

    /** The self-rendered ad was shown: reported as an open success, once. */
    public void complete() {
        if (reportOpen()) {
            AdManager.getInstance().openSuccess(this);
        }
    }

    /** The self-rendered ad was let go unshown: reported as an open failure with the code, once, and not once closed. */
    public void fail(int code) {
        if (reportOpen()) {
            AdManager.getInstance().openFail(this, new AdError(String.valueOf(code), "not shown", "", ""));
        }
    }

    /** Whether the open result is still to be told: only once, and not for an ad already closed. */
    private boolean reportOpen() {
        if (openReported || status == STATUS_CLOSED) {
            return false;
        }
        openReported = true;
        return true;
    }

    private String text(String key) {
        String value = getParam(key);
        return value == null ? "" : value;
    }

    @Override
    public String toString() {
        return "AdParam" + params;
    }
}
