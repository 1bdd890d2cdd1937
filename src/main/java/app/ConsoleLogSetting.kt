package app

/** Whether the app's log goes to the console (xlog's console log), as the console page last set it; open at start. */
object ConsoleLogSetting {
    @Volatile
    var enabled: Boolean = true
}
