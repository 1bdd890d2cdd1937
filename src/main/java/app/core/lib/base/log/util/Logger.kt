/*
 * Gives per-tag loggers: create wraps a tag in a TaggedLogger, whose info, warn and error each
 * write at that log priority.
 */
package app.core.lib.base.log.util

import android.util.Log

/** Tagged logging to the Android log: `Logger.create(tag).info(message)`. */
object Logger {

    /**
     * Each call makes a new logger, so loggers are not cached by tag.
     */
    @JvmStatic
    fun create(tag: String): TaggedLogger = TaggedLogger(tag)

    class TaggedLogger(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
