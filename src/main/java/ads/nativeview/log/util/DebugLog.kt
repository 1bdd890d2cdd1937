package ads.nativeview.log.util

import android.util.Log
import app.ads.logging.AdLogger

/** Debug line `"<step> <message>"` under the logger's tag. */
fun debugLog(logger: AdLogger, step: String, message: String) {
    Log.d(logger.getBaseUrl(), "$step $message")
}
