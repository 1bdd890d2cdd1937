package com.vimedia.core.kinetic.jni;

/**
 * Stand-in for the vimedia SDK's native core (JNI; its library does not load on a JVM). The two update
 * requests have nothing to update here and do nothing. Only the members the app calls.
 */
public class CoreNative {
    /** Asks the native core to reload its channel configuration. */
    public static void nativeUpdateMMChl() {
    }

    /** Asks the native core to reload its ad configuration. */
    public static void nativeUpdateADCfg() {
    }
}
