package app.platform.core.base.sdk;

import app.sdk.mediation.core.api.listener.OnStateChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the vimedia SDK's manager (renamed package): the listeners told of each component's
 * set-up result, the ad and channel (MM) components once they are set up (see {@link SdkCore}), and the
 * listeners of the core's attribution answer. On the JVM the core gives no attribution answer, so those
 * listeners are only kept. Only the members the app calls.
 */
public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public final List<OnStateChangeListener> statusListeners = new CopyOnWriteArrayList<>();

    /** The ad component, null until the SDK is set up. */
    public volatile Object adModule;

    /** The channel (MM) component, null until the SDK is set up. */
    public volatile Object mmModule;

    private final List<CoreAPIListener> coreApiListeners = new CopyOnWriteArrayList<>();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void addCoreApiListener(CoreAPIListener listener) {
        coreApiListeners.add(listener);
    }

    /** Told of the core's attribution answer. */
    public interface CoreAPIListener {
        void onResult(String data, String msg);
    }
}
