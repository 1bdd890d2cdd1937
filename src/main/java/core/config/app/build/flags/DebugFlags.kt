package core.config.app.build.flags

import app.platform.shell.core.AppRuntime

/** The build's debug flag: the process's debug mode ([AppRuntime], set from the app's config options at start). */
object DebugFlags {
    val debug: Boolean
        get() = AppRuntime.isDebug()
}
