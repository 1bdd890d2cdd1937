/*
 * Maps keys to text through one shared map filled from four decoded pairs when the companion
 * loads; translate falls back to the key itself.
 */
package app.screenstate.events

import app.crypto.StringDecryptor
import support.runtime.text.codec.ByteText

/**
 * Utility class for translations.
 */
class Translations {

    companion object {

        /**
         * JvmField exposes this as a public static field, so callers can edit the map and change
         * what translate returns.
         */
        @JvmField
        val translations: HashMap<String, String> = hashMapOf(
            ByteText.decode(byteArrayOf(), 212) to ByteText.decode(byteArrayOf(), 157),
            StringDecryptor.decrypt(byteArrayOf(), 177) to StringDecryptor.decrypt(byteArrayOf(), 164),
            ByteText.decode(byteArrayOf(), 121) to StringDecryptor.decrypt(byteArrayOf(), 169),
            ByteText.decode(byteArrayOf(), 18) to StringDecryptor.decrypt(byteArrayOf(), 57)
        )

        /**
         * Returns the mapped value, or the key itself when there is none.
         */
        @JvmStatic
        fun translate(key: String): String {
            return translations[key] ?: key
        }

    }
}
