package androidx.appcompat.app.nat.vmn;

/**
 * Stand-in for the vimedia SDK's JNI bridge Utils (its native library does not load on a JVM). It gives
 * plain values: empty texts for the identifiers the native core would read from its own configuration
 * (lsn, app id and key, project id, buy channels, device ids), an ad flag of 1 (not limited; 0 would stop
 * every ad from opening) and no debug switch. The installed package's name, version and label are the
 * package's own, and the channel is the one the native core reads through the app's own reader,
 * {@link GCReader}, from the installed APK. Only the members the app calls.
 */
public class Utils {
    private static volatile int debug;

    public static void setDB(int value) {
        debug = value;
    }

    public static int getAFlag() {
        return 1;
    }

    public static String get_lsn() {
        return "";
    }

    public static String get_c_lsn() {
        return "";
    }

    public static String get_package_name() {
        android.content.Context context = sdk.core.platform.runtime.context.ContextHolder.getInstance().getContext();
        return context == null ? "" : context.getPackageName();
    }

    public static String get_appid() {
        return "";
    }

    public static String get_appkey() {
        return "";
    }

    public static String get_fixImei() {
        return "";
    }

    public static String get_oaid() {
        return "";
    }

    public static String get_app_ver() {
        android.content.Context context = sdk.core.platform.runtime.context.ContextHolder.getInstance().getContext();
        try {
            return context == null ? "" : context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String get_prjid() {
        return "";
    }

    public static String getChannel() {
        android.content.Context context = sdk.core.platform.runtime.context.ContextHolder.getInstance().getContext();
        return context == null ? "" : GCReader.getChannel(context);
    }

    public static String get_appname() {
        android.content.Context context = sdk.core.platform.runtime.context.ContextHolder.getInstance().getContext();
        return context == null ? "" : context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getBuyChannel() {
        return "";
    }

    public static String getBuyChannel2() {
        return "";
    }

    public static String getWifiSSID() {
        return "";
    }
}
