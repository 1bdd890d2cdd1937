package oOOO0Oo0.ooo0Oo0.O000OOO0.ooOOOOO0.oOO0oO00.oOoOOOOO;

import oOOO0Oo0.ooo0Oo0.O000OOO0.ooOOOOO0.oOO0oO00.O0OoO0o.oOO0oO00;

/**
 * Stand-in for an internal class of the ByteDance DP SDK, under the obfuscated name the app uses (not rebuilt):
 * makes the SDK's settings object from what ooOoo00_2 read; null for nothing.
 */
public final class o0OOo0oO {
    private o0OOo0oO() {
    }

    public static oOO0oO00 O00O0000(Object read) {
        return read == null ? null : new oOO0oO00(String.valueOf(read));
    }
}
