package app.common.text

/**
 * In-place helper of the hidden strings: undoes the chained XOR of [bytes] (last byte first, the first byte with
 * [key]), as the inline loops of the tree do. The arrays were emptied, so for them it does nothing.
 */
object ByteUnscrambler {
    @JvmStatic
    fun unscramble(bytes: ByteArray, key: Int) {
        if (bytes.isEmpty()) {
            return
        }
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
    }
}
