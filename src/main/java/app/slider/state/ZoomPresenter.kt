package app.slider.state

import android.util.Log

/** Presents the slider's zoom state; its [logger] writes what the state's reporters (ReportSender, ErrorReporter) say. */
open class ZoomPresenter(val logger: Logger = Logger()) {

    /** Writes reports to the Android log under [tag]. */
    class Logger(private val tag: String = "ZoomPresenter") {
        fun log(message: String) {
            Log.i(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
