package app.ui.lock.help

import android.util.Log

/** The log of the lock-screen and popup helpers (Android log). */
object PrefsHolder {

    private val prefs = Prefs()

    fun getPrefs(): Prefs = prefs

    class Prefs {
        fun d(message: String) {
            Log.d(TAG, message)
        }

        fun e(message: String) {
            Log.e(TAG, message)
        }

        fun log(message: String) {
            Log.i(TAG, message)
        }

        fun note(message: String) {
            Log.w(TAG, message)
        }

        fun write(message: String) {
            Log.i(TAG, message)
        }
    }

    private const val TAG = "PrefsHolder"
}
