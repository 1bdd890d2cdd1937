/*
 * Declares an interface with no members whose companion initializer runs two decode calls on empty
 * byte arrays.
 */
package app.navigation.router2

import app.crypto.StringDecryptor
import lib.text.codec.bytes.ByteText

interface Interceptor2 {

    companion object {

        init {
            StringDecryptor.decrypt(byteArrayOf(), 106)
            ByteText.decode(byteArrayOf(), 125)
        }
    }
}
