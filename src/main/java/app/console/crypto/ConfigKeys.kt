package app.console.crypto

import guard.strings.runtime.ByteText.ByteStrings

object ConfigKeys {
    // The strings are decoded when the object is loaded; the results are not kept.
    init {
        ByteStrings.decrypt(byteArrayOf(), 66)
        ByteStrings.decrypt(byteArrayOf(9, 56), 123)
    }
}
