package sdk.core.platform.runtime.context;

import android.content.Context;

import app.storage.AppContext;

/**
 * The application context for the ad platform's native callbacks (androidx.appcompat.app.nat.vmn.TJMNat): the
 * application that app.storage.AppContext holds.
 */
public final class ContextHolder {

    private static final ContextHolder INSTANCE = new ContextHolder();

    private ContextHolder() {
    }

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContext.INSTANCE.getContext();
    }
}
