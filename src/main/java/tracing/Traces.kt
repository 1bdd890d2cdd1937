package tracing

import android.util.Log

/** The app's trace log: `Traces.instance().info(message)`, to the Android log. */
class Traces private constructor() {

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    companion object {
        private const val TAG = "Traces"
        private val INSTANCE = Traces()

        fun instance(): Traces = INSTANCE
    }
}
