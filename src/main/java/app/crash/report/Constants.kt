package app.crash.report

import app.crypto.StringDecoder
import codec.text.ByteText

object Constants {
    // Decoded when the object loads; the results are not kept.
    init {
        ByteText.decode(byteArrayOf(), 18)
        StringDecoder.decode(byteArrayOf(), 188)
        ByteText.decode(byteArrayOf(), 56)
        ByteText.decode(byteArrayOf(), 34)
        ByteText.decode(byteArrayOf(), 75)
        StringDecoder.decode(byteArrayOf(), 246)
    }
}
