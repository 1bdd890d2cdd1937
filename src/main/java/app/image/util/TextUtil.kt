/*
 * Turns a cache record's title into display text. Missing, empty, or one particular decrypted
 * title all become an empty string.
 */
package app.image.util

import app.crypto.StringDecryptor
import app.model.CacheRecord
import util.text.codec.ByteText
import java.util.concurrent.atomic.AtomicBoolean

object TextUtil {
    private val enabled = AtomicBoolean(true)
    private val triggered = AtomicBoolean(false)

    init {
        ByteText.decode(byteArrayOf(), 151)
    }

    @JvmStatic
    fun displayTitle(record: CacheRecord): String {
        var result: String? = null
        val title: String? = record.title
        // The null and empty checks run first, so only non-empty text is compared with the
        // decrypted string.
        if (title != null && title.isNotEmpty() && title != StringDecryptor.decrypt2(byteArrayOf(), 79)) {
            result = title
        }
        return if (result == null) "" else result
    }

}
