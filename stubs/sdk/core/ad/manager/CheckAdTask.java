package sdk.core.ad.manager;

/** Stand-in for a task of the vimedia SDK (not rebuilt), posted by AMNat: checks a loaded ad; an expired one is let go. */
public class CheckAdTask implements Runnable {
    private final AdRegistry registry;
    private final AdItem item;

    public CheckAdTask(AdRegistry registry, AdItem item) {
        this.registry = registry;
        this.item = item;
    }

    @Override
    public void run() {
        if (item.isExpired()) {
            AdSource source = registry.findSource(item.getSourceName());
            if (source != null) {
                source.discard(item);
            }
        }
    }
}
