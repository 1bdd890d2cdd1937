package oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object O00O0000 {
    @JvmStatic fun O00O0000(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
