package lib.text.decode.runtime

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringCipher {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
