package ad.manager.render;

import com.vimedia.core.kinetic.jni.ADNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad SDK's listener registry. {@link #callbacks} holds one load callback per strategy name (the ad loader
 * puts its callback there before a load and clears it after); {@link #listeners} holds one show listener per ad
 * (keyed by the ad's id). AdManager looks both up for every load, show, click, open and close it hears of.
 */
public class AppInstallCleanApkTask {
    private static final AppInstallCleanApkTask INSTANCE = new AppInstallCleanApkTask();

    /** Load callbacks by strategy name. */
    public final Map<String, Callback> callbacks = new HashMap<>();
    /** Show listeners by ad id (as text). */
    public final Map<String, Listener> listeners = new HashMap<>();
    /** Ids of the ads closed through their listener. */
    public final List<Integer> closedIds = new ArrayList<>();

    public static AppInstallCleanApkTask getInstance() {
        return INSTANCE;
    }

    public Listener findListener(AdParam param) {
        return param == null ? null : listeners.get(String.valueOf(param.getId()));
    }

    /** The load callback of the ad's position, found by the position's strategy name. */
    public Callback findCallback(AdParam param) {
        return param == null ? null : callbacks.get(ADNative.getStrategyName(param.getPosition()));
    }

    /** Hears how one ad is shown. */
    public interface Listener {
        void onShow(AdParam param);

        void onClicked(AdParam param);

        void onClose(AdParam param);

        /** Not every listener cares whether the open succeeded. */
        default void onOpenSuccess(AdParam param) {
        }

        void onOpenFail(AdParam param, AdError error);

        /** A rewarded ad was watched to its end. */
        default void onAdRewarded(AdParam param) {
        }
    }

    /** Hears how a load of one position goes. */
    public interface Callback {
        /** An ad of the position loaded (status 3): SessionChannel hears it as onFailure. */
        default void onShow(AdParam param) {
            onFailure(param);
        }

        void onFailure(AdParam param);

        void onLoaded();

        void onLoadFail(AdParam param, AdError error);
    }
}
