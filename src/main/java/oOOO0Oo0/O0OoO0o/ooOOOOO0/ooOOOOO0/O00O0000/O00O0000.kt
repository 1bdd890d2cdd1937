package oOOO0Oo0.O0OoO0o.ooOOOOO0.ooOOOOO0.O00O0000

import app.crypto.StringDecryptor

/** Hidden-string helper that would decode its bytes in place: decodes nothing (see [StringDecryptor]). */
object O00O0000 {
    @JvmStatic fun O00O0000(bytes: ByteArray, key: Int) {
    }
}
