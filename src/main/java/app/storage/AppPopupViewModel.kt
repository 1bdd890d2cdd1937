/*
 * Defines the storage logger, naming it from a string decoded from bytes.
 */
package app.storage

import app.crypto.StringDecryptor
import app.logging.base.AdLogger

object StorageLogger : AdLogger() {
    override var name: String = StringDecryptor.decrypt2(byteArrayOf(), 206)
}
