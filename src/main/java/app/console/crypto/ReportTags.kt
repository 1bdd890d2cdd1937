package app.console.crypto

import app.crypto.StringDecryptor
import guard.strings.runtime.ByteText.ByteStrings

object ReportTags {
    // The strings are decoded when the object is loaded; the results are not kept.
    init {
        ByteStrings.decrypt(byteArrayOf(93, 108), 51)
        StringDecryptor.decrypt(byteArrayOf(), 55)
        ByteStrings.decrypt(byteArrayOf(20, 37), 100)
    }
}
