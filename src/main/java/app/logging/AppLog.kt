package app.logging

import android.util.Log

/** Named loggers to the Android log (app.ads.interstitial.EventLogCallback logs each ad event through one). */
object AppLog {

    fun tag(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
