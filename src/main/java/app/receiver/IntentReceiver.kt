/*
 * Handles an Intent through two entry points, each returning an Int result.
 */
package app.receiver

import android.content.Context
import android.content.Intent

interface IntentReceiver {
  fun onFallback(context: Context, intent: Intent): Int

  fun onDispatch(context: Context, intent: Intent): Int
}
