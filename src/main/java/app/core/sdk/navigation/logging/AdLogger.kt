package app.core.sdk.navigation.logging

import android.util.Log

/** A logger whose tag the subclass names ([tagName]); writes to the Android log. */
abstract class AdLogger {
    abstract fun tagName(): String

    fun log(subTag: String, message: String) {
        Log.d(tagName(), "$subTag $message")
    }
}
