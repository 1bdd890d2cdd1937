package app.util.kotlin

import android.util.Log

object KtExt {
    /** Whether lines of [level] (1 debug, 2 info, 3 warn, 4 error) are logged: those the Android log shows. */
    @JvmStatic
    fun isLoggable(level: Int): Boolean = Log.isLoggable("AdDebug", Log.DEBUG + level - 1)
}
