/*
 * Passes errors reported through the crash hook's ErrorHandler to LogUtil, logging the message (or
 * a fallback text when it is null) and then the exception.
 */
package app.activity.tracker

import app.base.lib.core.util.log.LogUtil
import app.text.codec.impl.core.TextCodec
import crash.report.hook.ErrorHandler

class ErrorLogger : ErrorHandler {
    override fun onError(message: String?, e: Exception?) {
        LogUtil.error(message ?: TextCodec.decode(byteArrayOf(), 180))
        LogUtil.logThrowable(e, TextCodec.decode(byteArrayOf(), 109))
    }
}
