package app.core.data.storage.util.log

import android.util.Log

/** Debug messages of the storage layer, to the Android log. */
object DebugLog {

    private const val TAG = "DebugLog"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
