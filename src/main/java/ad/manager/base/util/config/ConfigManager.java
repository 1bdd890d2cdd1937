package ad.manager.base.util.config;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad SDK's configuration values by key (AdManager reads "wbADFiles", the asset folder of the ad-adapter
 * descriptions). The SDK's own configuration file is not in the tree: nothing is set, a missing key reads "".
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private final Map<String, String> values = new HashMap<>();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
