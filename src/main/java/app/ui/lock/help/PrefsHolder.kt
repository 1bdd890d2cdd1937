package app.ui.lock.help

import android.util.Log

/** The log of the lock-screen and popup helpers (Android log). */
object PrefsHolder {

    private val prefs = Prefs()

    fun getPrefs(): Prefs = prefs

    fun getLogger(): Prefs = prefs

    /** The holder itself, for callers that reach it as an instance. */
    fun getInstance(): PrefsHolder = this

    /** Names the log: later messages go out under [name] (the lock screen names it when it opens). */
    fun setPrefsName(name: String) {
        tag = name
    }

    class Prefs {
        fun d(message: String) {
            Log.d(tag, message)
        }

        fun e(message: String) {
            Log.e(tag, message)
        }

        fun log(message: String) {
            Log.i(tag, message)
        }

        fun note(message: String) {
            Log.w(tag, message)
        }

        fun write(message: String) {
            Log.i(tag, message)
        }
    }

    @Volatile
    private var tag = "PrefsHolder"
}
