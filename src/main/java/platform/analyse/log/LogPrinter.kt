/*
 * Sends every LogSink line to an xlog tag logger, prefixing the message with the caller's tag and
 * a separator. The priority picks the logger method. Verbose lines skip the tag logger and call
 * Mars Log directly under the logger's tag. Error lines that carry a throwable go through
 * exception with tag and message passed separately.
 */
package platform.analyse.log

import app.base.core.framework.logging.xlog.Logger
import app.crypto.StringDecryptor
import app.util.ext.shared.lang.delegate.lazyValue
import com.tencent.mars.xlog.Log
import platform.base.logging.api.LogSink
import shield.text.codec.bytes.ByteText

internal class LogPrinter: LogSink {

    /**
     * The logger is supplied through lazyValue by LoggerProvider, so it is not created when the
     * printer is constructed.
     */
    val logger: Logger.TagLogger by lazyValue(LoggerProvider)

    // priorities follow android.util.Log: 2 verbose, 3 debug, 4 info, 5 warn, 6 error
    override fun println(priority: Int, tag: String, msg: String, thr: Throwable?) {
        // Any priority outside 2 to 6 falls back to info with its own separator.
        when (priority) {
            2 -> {
                val verboseLogger = logger
                val message = tag + StringDecryptor.decrypt(byteArrayOf(), 27) + msg
                val lock = Logger.lock
                // The read lock of Logger.lock is held around Log.v and released in finally, even
                // if the call throws.
                lock.readLock().lock()
                try {
                    Log.v(verboseLogger.tag, message)
                } finally {
                    lock.readLock().unlock()
                }
            }
            3 -> logger.debug(tag + ByteText.decode(byteArrayOf(), 120) + msg)
            4 -> logger.info(tag + StringDecryptor.decrypt(byteArrayOf(), 82) + msg)
            5 -> logger.warn(tag + StringDecryptor.decrypt(byteArrayOf(), 107) + msg)
            6 -> if (thr == null) {
                logger.error(tag + ByteText.decode(byteArrayOf(), 251) + msg)
            } else {
                // With a throwable, tag and msg are not concatenated but handed over as separate
                // arguments.
                logger.exception(thr, ByteText.decode(byteArrayOf(), 114), tag, msg)
            }
            else -> logger.info(tag+  ByteText.decode(byteArrayOf(), 138) + msg)
        }
    }

    private object LoggerProvider : () -> Logger.TagLogger {
        override fun invoke(): Logger.TagLogger = Logger.create(ByteText.decode(byteArrayOf(), 208))
    }

}
