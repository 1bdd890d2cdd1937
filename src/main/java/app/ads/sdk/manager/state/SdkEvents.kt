package app.ads.sdk.manager.state

import android.util.Log

/** The ad SDK state log (Android log). */
object SdkEvents {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
