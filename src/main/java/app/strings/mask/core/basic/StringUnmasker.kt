package app.strings.mask.core.basic

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringUnmasker {
    @JvmStatic fun unmask(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
