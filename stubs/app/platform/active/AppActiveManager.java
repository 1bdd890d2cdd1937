package app.platform.active;

/** Stand-in for the vimedia SDK's activity reporter (renamed package): keeps the flag the app sets. */
public class AppActiveManager {
    private static final AppActiveManager INSTANCE = new AppActiveManager();

    private volatile int activeFlag;

    public static AppActiveManager getInstance() {
        return INSTANCE;
    }

    public void setActiveFlag(int flag) {
        this.activeFlag = flag;
    }
}
