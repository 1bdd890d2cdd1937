package ad.manager.base.util.activity;

import android.app.Activity;

/**
 * The ad SDK's record of the activity in front: AdManager falls back on {@link #topActivity} when it finds no
 * running activity itself. It is kept by app.install.cleanup.AppInstallCleanApkTask, the SDK's activity hook.
 */
public class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public Activity topActivity;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }
}
