package app.platform.shell.core

import android.content.Context
import java.util.concurrent.Callable

/** The process's debug flag and the provider of its context, set while the process starts. */
object AppRuntime {
    @JvmField
    var contextProvider: Callable<Context>? = null

    @JvmField
    var debugMode: Boolean = false

    @JvmStatic
    fun isDebug(): Boolean = debugMode
}
