/*
 * Builds the format pattern from a decoded prefix followed by decimals.
 */
package app.ui3

import support.text.codec.bytes.ByteText

fun formatFloat(value: Float, decimals: Int): String {
    return String.format("${ByteText.decode(byteArrayOf(78, 96), 107)}$decimals", value)
}
