package app.common.ext

import android.util.Log
import android.view.View

object Coroutines {

    /** Whether lines of [level] (1 debug, 2 info, 3 warn, 4 error) are logged: those the Android log shows. */
    @JvmStatic
    fun isLogLevelEnabled(level: Int): Boolean = Log.isLoggable("Splash", Log.DEBUG + level - 1)

    /** Takes [view] back off the screen 500 ms from now. */
    @JvmStatic
    fun recall500(view: View) {
        view.postDelayed({ view.visibility = View.GONE }, 500L)
    }
}
