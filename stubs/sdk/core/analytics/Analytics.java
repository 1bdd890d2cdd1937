package sdk.core.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the vimedia SDK's statistics manager (renamed package; the SDK passes events on to its
 * analytics channels, such as Umeng). It is the sink of the app's analytics events: each event, page,
 * level, payment and profile report is written to the Android log under the tag "Analytics".
 * Only the members the app calls.
 */
public class Analytics {
    private static final String TAG = "Analytics";
    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void event(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public void event(Context context, String eventId, String label) {
        Log.i(TAG, "event " + eventId + " " + label);
    }

    public void event(Context context, String eventId, HashMap<String, String> attributes) {
        Log.i(TAG, "event " + eventId + " " + attributes);
    }

    public void eventValue(Context context, String eventId, HashMap<String, String> attributes, int value) {
        Log.i(TAG, "eventValue " + eventId + " " + attributes + " " + value);
    }

    public void setFirstLaunchEvent(Context context, ArrayList<String> eventIds) {
        Log.i(TAG, "firstLaunchEvents " + eventIds);
    }

    public void onPageStart(String page) {
        Log.i(TAG, "pageStart " + page);
    }

    public void onPageEnd(String page) {
        Log.i(TAG, "pageEnd " + page);
    }

    public void profileSignIn(String userId) {
        Log.i(TAG, "signIn " + userId);
    }

    public void profileSignIn(String provider, String userId) {
        Log.i(TAG, "signIn " + provider + " " + userId);
    }

    public void profileSignOff() {
        Log.i(TAG, "signOff");
    }

    public void setPlayerLevel(int level) {
        Log.i(TAG, "playerLevel " + level);
    }

    public void startLevel(String level) {
        Log.i(TAG, "startLevel " + level);
    }

    public void failLevel(String level, String reason) {
        Log.i(TAG, "failLevel " + level + " " + reason);
    }

    public void finishLevel(String level, String result) {
        Log.i(TAG, "finishLevel " + level + " " + result);
    }

    public void pay(double money, double coin, int source) {
        Log.i(TAG, "pay " + money + " " + coin + " " + source);
    }

    public void pay(double money, String item, int number, double price, int source) {
        Log.i(TAG, "pay " + money + " " + item + " " + number + " " + price + " " + source);
    }

    public void buy(String item, int number, double price) {
        Log.i(TAG, "buy " + item + " " + number + " " + price);
    }

    public void use(String item, int number, double price) {
        Log.i(TAG, "use " + item + " " + number + " " + price);
    }

    public void bonus(double coin, int trigger) {
        Log.i(TAG, "bonus " + coin + " " + trigger);
    }

    public void bonus(String item, int number, double price, int trigger) {
        Log.i(TAG, "bonus " + item + " " + number + " " + price + " " + trigger);
    }
}
