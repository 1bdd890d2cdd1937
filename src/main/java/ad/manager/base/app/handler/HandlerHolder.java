package ad.manager.base.app.handler;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler the ad SDK posts its callbacks on (AdManager reads the static field). */
public class HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
