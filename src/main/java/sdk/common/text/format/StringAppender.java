package sdk.common.text.format;

import android.util.Log;

/**
 * Text helpers of the ad platform's native callbacks (androidx.appcompat.app.nat.vmn.UMC, GCReader): a builder
 * that starts with a text, and log lines made of a label and a value, written under the caller's tag.
 */
public final class StringAppender {

    private StringAppender() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Logs the label followed by the value. */
    public static void logConcat(String label, String value, String tag) {
        Log.i(tag, label + value);
    }

    /** Logs the label followed by the value. */
    public static void logLabeled(String label, String value, String tag) {
        Log.i(tag, label + value);
    }
}
