/*
 * Logs at info or error level under the logger's name, putting tag before the message.
 */
package ads.nativeview.util.logging

import android.util.Log
import app.logging.base.AdLogger

fun AdLogger.logInfo(tag: String, message: String) {
    Log.i(name, "$tag $message")
}

fun AdLogger.logError(tag: String, message: String) {
    Log.e(name, "$tag $message")
}
