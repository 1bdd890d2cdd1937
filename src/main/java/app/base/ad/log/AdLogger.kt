package app.base.ad.log

import android.util.Log
import app.proxy.log.LogTags

/** The workers' log (Android log), under the tag's name. */
object AdLogger {
    fun log(tag: LogTags, subTag: String, message: String) {
        Log.d(tag.name, "$subTag $message")
    }
}
