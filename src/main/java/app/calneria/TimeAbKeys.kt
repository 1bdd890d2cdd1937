/*
 * Holds the preference keys that TimeAbState reads and writes, all decoded once when the object
 * initializes.
 */
package app.calneria

import app.crypto.strings.decode.text.StringDecoder
import codec.text.bytes.decode.ByteText

object TimeAbKeys {
    val logTag: String

    init {
        // Decoded but never stored
        val unusedBytes = ByteArray(1)
        for (i in unusedBytes.size - 1 downTo 1) {
            unusedBytes[i] = (unusedBytes[i].toInt() xor unusedBytes[i - 1].toInt()).toByte()
        }
        unusedBytes[0] = (108 xor unusedBytes[0].toInt()).toByte()
        String(unusedBytes, Charsets.UTF_8)
        // Undo the chained XOR encoding
        val tagBytes = ByteArray(1)
        // Going backward XORs each byte with its still-unchanged predecessor; a one-byte array
        // skips the loop.
        for (i in tagBytes.size - 1 downTo 1) {
            tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
        }
        tagBytes[0] = (63 xor tagBytes[0].toInt()).toByte()
        logTag = String(tagBytes, Charsets.UTF_8)
    }

    /**
     * In TimeAbState, timestampKey remembers the last lastTimestamp seen, enabledKey
     * short-circuits refresh, and resultKey persists the published result.
     */
    val timestampKey = ByteText.decode(byteArrayOf(), 44)
    val enabledKey = ByteText.decode(byteArrayOf(), 221)
    val resultKey = StringDecoder.decode(byteArrayOf(), 61)
}
