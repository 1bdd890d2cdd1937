package ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object O00O0000 {
    @JvmStatic fun o0oOoOo0(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
