package app.util.ext

import android.app.Activity
import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** A handler on the main (UI) thread, for posting view updates from callbacks (e.g. an ad's close callback). */
fun Activity.uiHandler(): Handler = mainHandler
