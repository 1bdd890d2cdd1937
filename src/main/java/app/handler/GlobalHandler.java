/*
 * Handler on the main looper that logs each message's what code after the base handling; its one
 * shared instance is built lazily, when SingletonHolder is first touched, and the constructor logs
 * that creation.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Handler bound to the main looper, shared through {@link SingletonHolder}.
 */
public class GlobalHandler extends Handler{

  public static final String TAG = GlobalHandler.class.getSimpleName();

  public GlobalHandler() {
    super(Looper.getMainLooper());
    Log.e(TAG, "GlobalHandler创建");
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    synchronized (this) {
      Log.d(TAG, "handleMessage: " + msg.what);
    }
  }

  public static class SingletonHolder {
    public static final GlobalHandler INSTANCE = new GlobalHandler();
  }
}
