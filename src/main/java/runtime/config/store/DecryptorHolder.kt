package runtime.config.store

import app.crypto.StringDecryptor

/** Holds the app's hidden-string decryptor (com.dn.dg.data.SafeCtrParams reads it): the stand-in [StringDecryptor]. */
object DecryptorHolder {
    val decryptor: Any = StringDecryptor
}
