package oOOO0Oo0.ooo0Oo0.O000OOO0.ooOOOOO0.oOO0oO00.O0OoO0o;

/**
 * Stand-in for an internal class of the ByteDance DP SDK, under the obfuscated name the app uses (not rebuilt):
 * the SDK's content settings, which ad.cpu.feed.SdkInitializer hands to the SDK by reflection before DPSdk.init.
 * The stand-in holds the settings text as given ({@link #oOOoooOO}).
 */
public class oOO0oO00 {
    public String oOOoooOO;

    public oOO0oO00(String settings) {
        this.oOOoooOO = settings;
    }

    @Override
    public String toString() {
        return "oOO0oO00(" + oOOoooOO + ")";
    }
}
