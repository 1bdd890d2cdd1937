package app.core.ad.log

import android.util.Log

/** Debug lines of the ad flow, to the Android log. */
class AdDebugLog private constructor() {

    fun log(message: String) {
        Log.d("AdDebug", message)
    }

    companion object {
        @JvmStatic
        val instance: AdDebugLog by lazy { AdDebugLog() }
    }
}
