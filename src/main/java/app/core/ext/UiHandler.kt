package app.core.ext

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** A handler on the main (UI) thread, for posting view updates from callbacks. */
fun Fragment.uiHandler(): Handler = mainHandler
