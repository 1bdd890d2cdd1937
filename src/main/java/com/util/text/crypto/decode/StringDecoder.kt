package com.util.text.crypto.decode

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringDecoder {
    @JvmStatic fun decryptString(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
