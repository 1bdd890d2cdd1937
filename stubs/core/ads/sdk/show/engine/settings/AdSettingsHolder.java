package core.ads.sdk.show.engine.settings;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import app.crypto.StringDecryptor;
import app.ui.element.Attribute;
import app.ui.element.AttributeList;

/**
 * Stand-in for the ad SDK's settings holder (not rebuilt): the placement table that the SDK's server sends, read
 * here from ad_settings.properties beside this class. Each placement is an Attribute of its name, its ad type and
 * its strategy (the native core keeps one ad per strategy: "type_1"). The names the file lists get its types; the
 * app's other placements are named by hidden text, which stands in this build as its key (0 to 255, see the
 * README), and each of those is a placement of the file's default type. Only the members the app calls.
 */
public class AdSettingsHolder {
    private static final AdSettingsHolder INSTANCE = new AdSettingsHolder();

    private final Map<String, String> types = new LinkedHashMap<>();
    private final List<String> preloadTypes = new ArrayList<>();
    private AttributeList settings;

    public static AdSettingsHolder getInstance() {
        return INSTANCE;
    }

    /** The placement table. */
    public synchronized AttributeList currentSettings() {
        if (settings == null) {
            load();
        }
        return settings;
    }

    /** The type of a placement, null for a name that is none. */
    public String typeOf(String name) {
        currentSettings();
        return name == null ? null : types.get(name);
    }

    /** The strategy whose ad a placement shows: one per type. */
    public static String strategyOf(String type) {
        return type + "_1";
    }

    /** The types whose strategies the native core keeps loaded. */
    public List<String> preloadTypes() {
        currentSettings();
        return preloadTypes;
    }

    private void load() {
        Properties file = new Properties();
        try (InputStream in = AdSettingsHolder.class.getResourceAsStream("ad_settings.properties")) {
            if (in != null) {
                file.load(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String defaultType = file.getProperty("default", "plaque");
        for (String name : file.stringPropertyNames()) {
            if (!name.equals("default") && !name.equals("preload")) {
                types.put(name, file.getProperty(name));
            }
        }
        for (int key = 0; key <= 255; key++) {
            String name = StringDecryptor.decrypt(new byte[0], key);
            if (!types.containsKey(name)) {
                types.put(name, defaultType);
            }
        }
        for (String type : file.getProperty("preload", "").split(",")) {
            if (!type.trim().isEmpty()) {
                preloadTypes.add(type.trim());
            }
        }
        List<Attribute> attributes = new ArrayList<>();
        for (Map.Entry<String, String> entry : types.entrySet()) {
            attributes.add(new Attribute(entry.getKey(), entry.getValue(), strategyOf(entry.getValue())));
        }
        settings = new AttributeList(attributes);
    }
}
