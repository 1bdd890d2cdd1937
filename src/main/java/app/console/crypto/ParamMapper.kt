/*
 * Builds a one-entry parameter map whose key is a decoded string and whose value is the given
 * package; DEFAULT_FLAGS is fixed at 0.
 */
package app.console.crypto

import app.crypto.StringDecryptor
import guard.strings.runtime.ByteText.ByteStrings

object ParamMapper {
    @JvmField
    val DEFAULT_FLAGS: Int = 0

    // The strings are decoded when the object is loaded; the results are not kept.
    init {
        StringDecryptor.decrypt(byteArrayOf(), 180)
        StringDecryptor.decrypt(byteArrayOf(), 171)
        StringDecryptor.decrypt(byteArrayOf(), 79)
        StringDecryptor.decrypt(byteArrayOf(), 140)
        StringDecryptor.decrypt(byteArrayOf(), 135)
        ByteStrings.decrypt(byteArrayOf(), 81)
        ByteStrings.decrypt(byteArrayOf(), 38)
    }

    @JvmStatic
    fun buildParamMap(pkg: String): Map<String, String> {
        // The key is decoded again on every call; for example, "com.example" becomes the only
        // value in a read-only map.
        return mapOf(StringDecryptor.decrypt(byteArrayOf(), 211) to pkg)
    }
}
