package app.common.util.text;

import android.util.Log;

/** Log lines built in parts: {@link #start} begins one, {@link #log} ends it and writes it to the Android log. */
public final class StringAppender {

    private StringAppender() {
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    /** Appends {@code text} to {@code builder} and logs the line under {@code tag}. */
    public static void log(StringBuilder builder, String text, String tag) {
        Log.d(tag, builder.append(text).toString());
    }
}
