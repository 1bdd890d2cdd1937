package oOOO0Oo0.ooo0Oo0.O000OOO0.ooOOOOO0.oOO0oO00.ooOoOOoO;

import oOOO0Oo0.ooo0Oo0.O000OOO0.ooOOOOO0.oOO0oO00.O0OoO0o.oOO0oO00;

/**
 * Stand-in for an internal class of the ByteDance DP SDK, under the obfuscated name the app uses (not rebuilt):
 * holds the settings the SDK runs with. The stand-in's are empty settings.
 */
public final class ooO0O000_2 {
    public static oOO0oO00 O00O0000_4 = new oOO0oO00("");

    private ooO0O000_2() {
    }
}
