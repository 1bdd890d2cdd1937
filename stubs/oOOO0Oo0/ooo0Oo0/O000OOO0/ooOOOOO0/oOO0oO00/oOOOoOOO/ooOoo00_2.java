package oOOO0Oo0.ooo0Oo0.O000OOO0.ooOOOOO0.oOO0oO00.oOOOoOOO;

/**
 * Stand-in for an internal class of the ByteDance DP SDK, under the obfuscated name the app uses (not rebuilt):
 * reads a settings text. The stand-in gives the text back as it is (nothing is decoded).
 */
public final class ooOoo00_2 {
    private ooOoo00_2() {
    }

    public static Object ooO000O(String text) {
        return text;
    }
}
