package app.console.crypto

import app.crypto.StringDecryptor
import guard.strings.runtime.ByteText.ByteStrings

object ReportKeys {
    // The strings are decoded when the object is loaded; the results are not kept.
    init {
        StringDecryptor.decrypt(byteArrayOf(), 60)
        StringDecryptor.decrypt(byteArrayOf(), 112)
        ByteStrings.decrypt(byteArrayOf(104), 11)
        StringDecryptor.decrypt(byteArrayOf(), 67)
    }
}
