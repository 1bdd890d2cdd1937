package platform.base.logging.api

import android.util.Log
import platform.base.env.LogFileHolder

/** Writes one log line under [tag] (platform.analyse.log.sampling.SampleTask logs its steps with it). */
fun LogFileHolder.printLog(tag: String, message: String) {
    Log.i(tag, message)
}
