package sdk.core.platform.runtime.context;

/**
 * When the ad platform's runtime started in this process: the time (milliseconds) this class was first used.
 * androidx.appcompat.app.nat.vmn.UMC reports the seconds since then as an event's play time.
 */
public final class ActivityRouter {

    public static long startTime = System.currentTimeMillis();

    private ActivityRouter() {
    }
}
