/*
 * Supplies the base URL, decrypted once at object initialization, through the overridden logger
 * getter.
 */
package app.config2

import app.ads.logging.AdLogger
import app.crypto.StringDecryptor

object ServerConfig : AdLogger() {
    @JvmField
    var baseUrl: String = StringDecryptor.decrypt(byteArrayOf(), 95)
    override fun getBaseUrl(): String {
        return baseUrl;
    }
}
