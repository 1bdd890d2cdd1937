/*
 * Maps a timestamp in milliseconds to a label. The label is the prefix, then the TTL appended
 * through StringAppender, then a decoded separator and a state text that depends on the
 * timestamp's age.
 */
package app.console

import app.crypto.StringDecryptor
import app.text.StringAppender
import lib.text.ByteText
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class ExpiringLabelFunction<T, R>(private val ttlSeconds: Long, private val prefix: String) :
    Function<Long, String> {
    override fun apply(value: Long): String {
        val timestamp = value
        var state = StringDecryptor.decode(byteArrayOf(), 116)
        // 时间戳距今不足 ttlSeconds 秒时换用另一状态文本
        if (ttlSeconds > 0L && abs(System.currentTimeMillis() - timestamp) / 1000L < ttlSeconds) {
            // Reached only when ttlSeconds is positive. For example, with ttl 60, a timestamp 30 s
            // away from now, past or future because of abs, gives 30 < 60.
            state = StringDecryptor.decode(byteArrayOf(), 193)
        }
        // Only -1 gets a decoded word; any other value, including 0, prints as digits.
        val ttlLabel =
            if (ttlSeconds != -1L) ttlSeconds.toString() else StringDecryptor.decode(byteArrayOf(), 39)
        val builder = StringBuilder()
        builder.append(prefix)
        StringAppender.appendDecoded(byteArrayOf(), 195, builder, ttlLabel)
        return builder.append(ByteText.decode(byteArrayOf(2, 34), 46)).append(state).toString()
    }

}
