package sdk.vcloud.nativelib;

/** Holders of native-library state shared by the classes that load them. */
public final class PackageStore {

    private PackageStore() {
    }

    /**
     * Whether the preload native library (System.loadLibrary("preload"), com.bytedance.vcloud.preload.MediaLoadManager)
     * is loaded, and the error of the last failed load. Callers lock on this class while they change it.
     */
    public static final class NativeLibState {
        public static boolean loaded;
        public static String loadError;

        private NativeLibState() {
        }
    }
}
