package app.crash.report

import app.base.log.service.LogService
import app.crypto.StringDecoder

object Logger {

    private val sink: LogService.LogSink = LogService.create(StringDecoder.decode(byteArrayOf(), 2))

    fun logInfo(tag: String, message: String) {
        sink.info("$tag $message")
    }

    fun logWarning(tag: String, message: String) {
        sink.warn("$tag $message")
    }
}
