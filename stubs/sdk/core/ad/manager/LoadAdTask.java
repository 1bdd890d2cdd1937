package sdk.core.ad.manager;

/** Stand-in for a task of the vimedia SDK (not rebuilt), posted by AMNat: loads the ad through its source. */
public class LoadAdTask implements Runnable {
    private final AdRegistry registry;
    private final AdItem item;

    public LoadAdTask(AdRegistry registry, AdItem item) {
        this.registry = registry;
        this.item = item;
    }

    @Override
    public void run() {
        AdSource source = registry.findSource(item.getSourceName());
        if (source != null) {
            source.load(item);
        }
    }
}
