package vendor.support.core.registry

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object RouteRegistry {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
