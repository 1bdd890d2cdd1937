/*
 * Shared AdLogger whose tag comes from StringDecryptor, used for PageCache logging.
 */
package app.cache.store

import app.cache.logging.AdLogger
import app.crypto.StringDecryptor

object CacheTag : AdLogger() {
    override val tag: String = StringDecryptor.decrypt2(byteArrayOf(), 181)
}
