package app.splash.loader

import android.util.Log

/** The splash ad's log: [logger] writes its lines to the Android log under one tag. */
class AdLog private constructor() {

    private val logger = Printer("SplashAd")

    fun logger(): Printer = logger

    class Printer(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }
    }

    companion object {
        @JvmStatic
        val instance: AdLog by lazy { AdLog() }
    }
}
