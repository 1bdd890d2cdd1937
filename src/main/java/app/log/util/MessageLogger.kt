/*
 * Joins a tag and message with a space and writes them to one shared logger.
 */
package app.log.util

import app.crypto.StringDecryptor
import app.common.logging.core.api.adapter.Logger

object MessageLogger {
    @JvmField
    val log = Logger.getLogger(StringDecryptor.decrypt2(byteArrayOf(), 39))

    @JvmStatic
    fun logMessage(tag: String, message: String) {
        // For example, tag "NET" and message "up" log "NET up".
        log.log("$tag $message")
    }
}
