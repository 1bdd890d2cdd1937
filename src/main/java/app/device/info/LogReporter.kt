/*
 * Forwards tracked events as one text line each to a logger fetched by a decoded name. A line
 * holds a prefix and the event name; trackEventWithParams adds a separator, the params map's text
 * form and a closing bracket.
 */
package app.device.info

import app.bytes.ByteText
import app.crypto.StringDecryptor
import app.log.Logger
import app.navigation.router2.EventTracker
import app.text.StringAppender

class LogReporter : EventTracker {
    override fun trackEvent(e: String) {
        client.log(StringDecryptor.decrypt2(byteArrayOf(), 0x85) + e)
    }

    /**
     * A getter, so Logger.get runs again on every access.
     */
    val client
        get() = Logger.get(ByteText.ByteStrings.decode(byteArrayOf(), 0xc6))

    override fun trackEventWithParams(event: String, params: Map<String, String>) {
        val logger = client
        val builder = StringBuilder()
        // Writes the decoded prefix and the event name into the builder
        StringAppender.Appender.append(byteArrayOf(), 0xd2, builder, event)
        logger.log(builder.append(StringDecryptor.decrypt2(byteArrayOf(), 0x82)).append(params).append(']').toString())
    }
}
