package sdk.core.platform.ui.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

/** Stand-in for the vimedia SDK's UI helpers (not rebuilt): the main-thread queue and the screen's size. */
public class AppInstallPopupViewModel {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static ParamChecks getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ParamChecks info = new ParamChecks();
        info.width = metrics.widthPixels;
        info.height = metrics.heightPixels;
        return info;
    }
}
