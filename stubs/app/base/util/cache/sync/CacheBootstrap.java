package app.base.util.cache.sync;

/**
 * Stand-in for the vimedia SDK's cache start-up (renamed package). It is handed the app's test-mode
 * helper and started once; the SDK's caches live in its native core, so starting does nothing here.
 */
public class CacheBootstrap {
    private static final CacheBootstrap INSTANCE = new CacheBootstrap();

    /** The helper the app hands over (app.cache.prefs.ExternalCacheHelper). */
    public Object cacheHelper;

    private volatile boolean started;

    public static CacheBootstrap getInstance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }
}
