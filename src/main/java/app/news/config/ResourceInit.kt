/*
 * Declares only a private tag constant and has no other behavior.
 */
package app.news.config

import app.crypto.StringDecryptor

class ResourceInit {
    companion object {
        private val TAG = StringDecryptor.decrypt2(byteArrayOf(), 14)
    }
}
