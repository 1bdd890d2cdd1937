package ad.manager.render;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * An ad network's adapter, loaded by class name from the ad SDK's asset descriptions
 * (AdManager.applicationAttachBaseContext); AdManager hands it the app's and the activities' lifecycle.
 */
public interface AdAdapter {
    /** True when the adapter is ready and should be kept. */
    boolean init(Activity activity);

    void applicationAttachBaseContext(Application application, Context base);

    void applicationOnCreate(Application application);

    void onResume();

    void onPause();

    void onDestroy();
}
