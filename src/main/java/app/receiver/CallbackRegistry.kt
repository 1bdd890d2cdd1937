package app.receiver

import android.util.ArrayMap
import lib.callback.Callback

class CallbackRegistry<CB : Any> {
  // Keyed by the callback's hash code so the same instance is stored only once.
  @JvmField
  val callbacks = ArrayMap<Int, CB>()

  fun register(item: CB) {
    synchronized(callbacks) {
      val hashCode = item.hashCode()
      if (!callbacks.containsKey(hashCode)) {
        callbacks[hashCode] = item
      }
    }
  }

  fun unregister(item: CB) {
    synchronized(callbacks) {
      val hashCode = item.hashCode()
      if (callbacks.containsKey(hashCode)) {
        callbacks.remove(hashCode)
      }
    }
  }

  fun dispatchAll(callback: Callback<CB>) {
    synchronized(callbacks) {
      // a callback may unregister itself or another while it runs: the loop goes over a copy
      val items = ArrayList(callbacks.values)
      for (item in items) {
        try {
          callback.handle(item)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }
}
