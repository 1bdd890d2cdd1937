package app.sdk.mediation.core.api;

import android.app.Application;

/**
 * Stand-in for the vimedia SDK's mediation entry (renamed package). It loads the ad networks' adapters on
 * a device; there are none to load here, so initialising only records the Application.
 */
public class MediationSdk {
    private static volatile Application application;

    public static void initialize(Application app) {
        application = app;
    }
}
