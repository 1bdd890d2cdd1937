package app.popup.strings

import runtime.text.codec.bytes.ByteText

/**
 * Decodes one string when the class is loaded; the result is discarded.
 */
object StringTable {

    init {
        ByteText.decode(byteArrayOf(), 138)
    }

}
