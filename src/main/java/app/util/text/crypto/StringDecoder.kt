package app.util.text.crypto

/** Hidden-string helper: decodes nothing; see [app.crypto.StringDecryptor]. */
object StringDecoder {

    object StringDecryptor {
        @JvmStatic fun decrypt2(bytes: ByteArray, key: Int): String = app.crypto.StringDecryptor.decrypt(bytes, key)
    }
}
