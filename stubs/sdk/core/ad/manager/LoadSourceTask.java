package sdk.core.ad.manager;

/** Stand-in for a task of the vimedia SDK (not rebuilt), posted by AMNat: sets the source up with its keys. */
public class LoadSourceTask implements Runnable {
    private final AdSource source;
    private final AdLoadParams params;

    public LoadSourceTask(AdSource source, AdLoadParams params) {
        this.source = source;
        this.params = params;
    }

    @Override
    public void run() {
        source.init(params);
    }
}
