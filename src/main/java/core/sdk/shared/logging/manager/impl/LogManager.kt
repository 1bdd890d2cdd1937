package core.sdk.shared.logging.manager.impl

import platform.base.logging.api.LogSink

/** Holds the printer that the app's log lines go to (set by app.init4.AppInitializer: platform.analyse.log.LogPrinter). */
class LogManager private constructor() {

    @Volatile
    var printer: LogSink? = null

    companion object {
        private val shared by lazy { LogManager() }

        @JvmStatic
        fun getInstance(): LogManager = shared
    }
}
