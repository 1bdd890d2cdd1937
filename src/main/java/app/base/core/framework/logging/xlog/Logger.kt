package app.base.core.framework.logging.xlog

import android.util.Log
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Tagged loggers of the log printer. Writers hold [lock]'s read lock while they write; whoever flushes
 * or closes the log takes its write lock.
 */
object Logger {
    @JvmField
    val lock = ReentrantReadWriteLock()

    @JvmStatic
    fun create(tag: String): TagLogger = TagLogger(tag)

    class TagLogger(val tag: String) {
        fun debug(message: String) = write { Log.d(tag, message) }

        fun info(message: String) = write { Log.i(tag, message) }

        fun warn(message: String) = write { Log.w(tag, message) }

        fun error(message: String) = write { Log.e(tag, message) }

        /** An error with its throwable; [message] and [parts] are joined with spaces. */
        fun exception(thr: Throwable, message: String, vararg parts: Any?) = write {
            Log.e(tag, (listOf<Any?>(message) + parts).joinToString(" "), thr)
        }

        private inline fun write(block: () -> Unit) {
            lock.readLock().lock()
            try {
                block()
            } finally {
                lock.readLock().unlock()
            }
        }
    }
}
