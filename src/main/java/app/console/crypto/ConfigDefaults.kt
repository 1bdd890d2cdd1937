package app.console.crypto

import app.crypto.StringDecryptor
import guard.strings.runtime.ByteText.ByteStrings

object ConfigDefaults {
    // The strings are decoded when the object is loaded; the results are not kept.
    init {
        StringDecryptor.decrypt(byteArrayOf(), 84)
        ByteStrings.decrypt(byteArrayOf(-55, -8), 189)
    }
}
