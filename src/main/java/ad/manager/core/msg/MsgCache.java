package ad.manager.core.msg;

/** The message-ad cache of the ad SDK; AdManager only makes sure it exists before native data is read. */
public class MsgCache {
    private static final MsgCache INSTANCE = new MsgCache();

    public static MsgCache getInstance() {
        return INSTANCE;
    }
}
