package androidx.appcompat.app.nat.vmn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import sdk.core.analytics.Analytics;
import sdk.core.platform.runtime.context.ContextHolder;

/**
 * Static forwarders to the Analytics singleton, with arguments passed through unchanged. The
 * overloads that need a Context take it from ContextHolder at call time rather than from the
 * caller.
 */
public final class TJMNat {
    public static void bonus(double d, int i) {
        Analytics.getInstance().bonus(d, i);
    }

    public static void event(String str) {
        Analytics.getInstance().event(ContextHolder.getInstance().getContext(), str);
    }

    public static void onPageEnd(String str) {
        Analytics.getInstance().onPageEnd(str);
    }

    public static void onPageStart(String str) {
        Analytics.getInstance().onPageStart(str);
    }

    public static void pay(double d, double d2, int i) {
        Analytics.getInstance().pay(d, d2, i);
    }

    public static void profileSignIn(String str) {
        Analytics.getInstance().profileSignIn(str);
    }

    public static void profileSignOff() {
        Analytics.getInstance().profileSignOff();
    }

    public static void setPlayerLevel(int i) {
        Analytics.getInstance().setPlayerLevel(i);
    }

    public static void startLevel(String str) {
        Analytics.getInstance().startLevel(str);
    }

    public static void bonus(String str, int i, double d, int i2) {
        Analytics.getInstance().bonus(str, i, d, i2);
    }

    public static void buy(String str, int i, double d) {
        Analytics.getInstance().buy(str, i, d);
    }

    public static void event(String str, String str2) {
        Analytics.getInstance().event(ContextHolder.getInstance().getContext(), str, str2);
    }

    public static void profileSignIn(String str, String str2) {
        Analytics.getInstance().profileSignIn(str, str2);
    }

    public static void failLevel(String str, String str2) {
        Analytics.getInstance().failLevel(str, str2);
    }

    public static void finishLevel(String str, String str2) {
        Analytics.getInstance().finishLevel(str, str2);
    }

    public static void pay(double d, String str, int i, double d2, int i2) {
        Analytics.getInstance().pay(d, str, i, d2, i2);
    }

    public static void event(String str, HashMap<String, String> hashMap) {
        Analytics.getInstance().event(ContextHolder.getInstance().getContext(), str, hashMap);
    }

    public static void eventValue(String str, HashMap<String, String> hashMap, int i) {
        Analytics.getInstance().eventValue(ContextHolder.getInstance().getContext(), str, hashMap, i);
    }

    /**
     * Only the key set is forwarded and the map values are dropped. A null map throws when keySet
     * is called.
     */
    public static void setFirstLaunchEvent(HashMap<String, String> hashMap) {
        Set<String> keySet = hashMap.keySet();
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.addAll(keySet);
        Analytics.getInstance().setFirstLaunchEvent(ContextHolder.getInstance().getContext(), arrayList);
    }

    public static void use(String str, int i, double d) {
        Analytics.getInstance().use(str, i, d);
    }
}
