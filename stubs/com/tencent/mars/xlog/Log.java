package com.tencent.mars.xlog;

/**
 * Stand-in for Tencent Mars xlog's Log (its native library does not load on a JVM): writes to the
 * Android log while the console log is open. Only the members the app calls.
 */
public class Log {
    private static volatile boolean consoleLogOpen = true;

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }

    public static void v(String tag, String msg) {
        if (consoleLogOpen) {
            android.util.Log.v(tag, msg);
        }
    }
}
