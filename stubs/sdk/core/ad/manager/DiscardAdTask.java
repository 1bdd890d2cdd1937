package sdk.core.ad.manager;

/** Stand-in for a task of the vimedia SDK (not rebuilt), posted by AMNat: lets the ad go unshown. */
public class DiscardAdTask implements Runnable {
    private final AdSource source;
    private final AdItem item;

    public DiscardAdTask(AdSource source, AdItem item) {
        this.source = source;
        this.item = item;
    }

    @Override
    public void run() {
        source.discard(item);
    }
}
