package app.ui.lock.help

import android.util.Log

/**
 * The lock-screen and popup helpers' holder: the log they write to (Android log) and, in its [instance], the
 * values a scene's launcher hands to its host page (SwipeBackActivity reads the [app.ui.swipe.SceneRequest]).
 */
class PrefsHolder {

    private val values = HashMap<String, Any>()

    fun put(key: String, value: Any) {
        synchronized(values) { values[key] = value }
    }

    fun get(key: String): Any? = synchronized(values) { values[key] }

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

    companion object {
        @JvmField
        var instance: PrefsHolder? = null

        private val prefs = Prefs()

        @Volatile
        private var tag = "PrefsHolder"

        fun getPrefs(): Prefs = prefs

        fun getLogger(): Prefs = prefs

        /** The holder, made on first use. */
        fun getInstance(): PrefsHolder = instance ?: PrefsHolder().also { instance = it }
    }
}
