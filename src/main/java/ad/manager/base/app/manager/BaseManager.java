package ad.manager.base.app.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the ad SDK's managers: one instance per manager class, made on first request with its no-arg
 * constructor ({@code AdManager.getInstance()} = {@code (AdManager) getInstance(AdManager.class)}).
 */
public class BaseManager {
    private static final Map<Class<?>, BaseManager> INSTANCES = new HashMap<>();

    public static synchronized Object getInstance(Class<? extends BaseManager> type) {
        BaseManager instance = INSTANCES.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            INSTANCES.put(type, instance);
        }
        return instance;
    }
}
