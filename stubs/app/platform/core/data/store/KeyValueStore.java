package app.platform.core.data.store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the vimedia SDK's key-value store (renamed package): keeps the values in memory. */
public class KeyValueStore {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    public static void putString(String key, String value) {
        if (value == null) {
            VALUES.remove(key);
        } else {
            VALUES.put(key, value);
        }
    }
}
