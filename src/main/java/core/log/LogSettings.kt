package core.log

/** The log's settings: whether it goes to the console (xlog's console log, open at start as xlog's is). */
class LogSettings private constructor() {

    @Volatile
    var consoleEnabled: Boolean = true

    companion object {
        private val settings by lazy { LogSettings() }

        @JvmStatic
        fun getInstance(): LogSettings = settings
    }
}
