package platform.common.tools.logging.level.check

import android.util.Log

object LogLevels {
    /** Whether lines of [level] (1 debug, 2 info, 3 warn, 4 error) are logged: those the Android log shows. */
    @JvmStatic
    fun isEnabled(level: Int): Boolean = Log.isLoggable("Framework", Log.DEBUG + level - 1)
}
