/*
 * Builds a label for a millisecond timestamp from prefix, a seconds text and one of two mode
 * texts, picked by how far the timestamp is from now.
 */
package app.console

import app.strings.StringAppender
import io.reactivex.rxjava3.functions.Function
import text.codec.ByteText
import kotlin.math.absoluteValue

class TimeLabelFormatter(
    private val thresholdSeconds: Long,
    private val prefix: String
) : Function<Long, String> {

    override fun apply(timestamp: Long): String {
        // The first text needs a positive threshold and an absolute age under it: with threshold
        // 60, a timestamp 30000 ms away gives 30 < 60.
        val mode = if (thresholdSeconds > 0 &&
            (System.currentTimeMillis() - timestamp).absoluteValue / 1000 < thresholdSeconds
        ) {
            ByteText.decode(byteArrayOf(), 84)
        } else {
            ByteText.decode(byteArrayOf(), 81)
        }

        // A threshold of -1 swaps the number for a fixed text.
        val seconds = if (thresholdSeconds == -1L) {
            ByteText.decode(byteArrayOf(), 128)
        } else {
            thresholdSeconds.toString()
        }

        val builder = StringBuilder()
        builder.append(prefix)
        StringAppender.appendDecoded(byteArrayOf(89, 121), 99, builder, seconds)
        return StringAppender.appendDecodedAndBuild(byteArrayOf(), 213, builder, mode)
    }
}
