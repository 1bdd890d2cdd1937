/*
 * Gives each subclass instance its own ordered map of four decoded parameter pairs, a snapshot of
 * that map's keys, and a separate string cache that getParam reads.
 */
package app.ads.config

import app.crypto.StringDecryptor
import codec.text.bytes.ByteText

abstract class BaseParams {
    @JvmField
    val params: LinkedHashMap<String, String> = linkedMapOf(
        ByteText.ByteStrings.decode(byteArrayOf(),64) to ByteText.ByteStrings.decode(byteArrayOf(),113),
        ByteText.ByteStrings.decode(byteArrayOf(),72) to ByteText.ByteStrings.decode(byteArrayOf(),79),
        StringDecryptor.decrypt2(byteArrayOf(),108) to ByteText.ByteStrings.decode(byteArrayOf(),252),
        StringDecryptor.decrypt2(byteArrayOf(),135) to ByteText.ByteStrings.decode(byteArrayOf(),133)
    )

    @JvmField
    val cache: HashMap<String, String> = HashMap()

    /**
     * Copied once at construction, so later changes to params do not show up here.
     */
    @JvmField
    val keys: List<String> = params.keys.toList()

    fun getParam(
        key: String,
    ): String {
        // Reads only cache and never params. A missing key and an empty value both give the
        // decoded fallback, because ifEmpty turns "" into null.
        return cache[key]?.ifEmpty { null } ?: StringDecryptor.decrypt2(byteArrayOf(),180)
    }
}
