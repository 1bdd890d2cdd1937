package app.sdk.core.cache;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for the vimedia SDK's registry of listener names (renamed package): keeps the names. */
public class ListenerMgr {
    private static final Set<String> NAMES = new CopyOnWriteArraySet<>();

    public static void register(String name) {
        NAMES.add(name);
    }
}
