package app.ads.core.base.log

import android.util.Log
import app.ads.core.base.ui.AppInstallPopupViewModel

/** The ad request sessions' log (Android log). */
object AdLogger {
    fun log(scope: AppInstallPopupViewModel, tag: String, message: String) {
        Log.d(tag, message)
    }
}
