package app.platform.core.base.config;

/**
 * Stand-in for the vimedia SDK's runtime configuration (renamed package). Attribution matching is a
 * server-side switch of the SDK; here it is off, so the app takes its "not matched" path.
 */
public class RuntimeConfig {
    private static final RuntimeConfig INSTANCE = new RuntimeConfig();

    public boolean matchEnabled = false;

    public static RuntimeConfig getInstance() {
        return INSTANCE;
    }
}
