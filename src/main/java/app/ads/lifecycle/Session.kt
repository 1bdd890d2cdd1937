/*
 * Holds a per-instance initialized flag and a companion sessionData that passes SessionProvider to
 * Coroutines.lazy, and each SessionProvider call creates a new Session.
 */
package app.ads.lifecycle

import java.util.concurrent.atomic.AtomicBoolean

import app.concurrent.Coroutines
import common.text.encoding.cipher.StringCodec

class Session {
    val initialized  = AtomicBoolean(false)

    companion object {
        val sessionData = Coroutines.lazy(SessionProvider)

        init {
            StringCodec.decode(byteArrayOf(), 48)
        }
    }

    object SessionProvider : () -> Session {
        override fun invoke()= Session()
    }
}
