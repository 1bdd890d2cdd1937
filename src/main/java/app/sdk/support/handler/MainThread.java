package app.sdk.support.handler;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler: {@link #post} runs a task on the main thread. */
public final class MainThread {

    public static final MainThread INSTANCE = new MainThread();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
