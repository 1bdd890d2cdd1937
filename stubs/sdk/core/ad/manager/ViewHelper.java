package sdk.core.ad.manager;

import ad.manager.render.AppHandler;

/** Stand-in for a task of the vimedia SDK (not rebuilt), posted by AMNat: closes the ad's view. */
public class ViewHelper implements Runnable {
    private final AdRegistry registry;
    private final AdItem item;

    public ViewHelper(AdRegistry registry, AdItem item) {
        this.registry = registry;
        this.item = item;
    }

    @Override
    public void run() {
        AppHandler.getInstance().closeAdParam(item);
    }
}
