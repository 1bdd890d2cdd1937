package app.storage

import app.crypto.StringDecryptor
import app.logging.base.AdLogger

object AppPopupViewModel : AdLogger() {
    override var name: String = StringDecryptor.decrypt2(byteArrayOf(), 206)
}
