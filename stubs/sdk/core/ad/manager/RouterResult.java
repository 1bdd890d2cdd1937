package sdk.core.ad.manager;

/**
 * Stand-in for a task of the vimedia SDK (not rebuilt), posted by AMNat: loads the ad through its source, then
 * opens it ([json]: the ad as the native core describes it).
 */
public class RouterResult implements Runnable {
    private final AdRegistry registry;
    private final AdItem item;
    private final String json;

    public RouterResult(AdRegistry registry, AdItem item, String json) {
        this.registry = registry;
        this.item = item;
        this.json = json;
    }

    @Override
    public void run() {
        new LoadAdTask(registry, item).run();
        registry.openAd(json);
    }
}
