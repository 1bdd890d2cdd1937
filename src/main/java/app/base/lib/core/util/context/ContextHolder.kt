package app.base.lib.core.util.context

import android.content.Context

/** The application context and debug flag, set while the process starts. */
object ContextHolder {
    @JvmField
    var appContext: Context? = null

    @JvmField
    var debug: Boolean = false
}
