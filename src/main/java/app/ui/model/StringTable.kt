/*
 * Abstract class with no members, whose companion initializer makes one StringDecryptor.decrypt
 * call when the class is initialized.
 */
package app.ui.model

import app.crypto.StringDecryptor

abstract class StringTable {
    companion object {
        init {
            StringDecryptor.decrypt(byteArrayOf(), 224)
        }
    }
}
