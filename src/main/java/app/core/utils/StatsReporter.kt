package app.core.utils

import android.util.Log

/** Reports a statistics event: writes it to the log (no analytics SDK of the games module is in the tree). */
object StatsReporter {
    private const val TAG = "StatsReporter"

    @JvmStatic
    fun report(event: String) {
        Log.i(TAG, event)
    }
}
