/*
 * Holds a CacheSource beside an AtomicInteger counter that starts at -1.
 */
package app.cache.prefs

import app.cache.source.CacheSource
import java.util.concurrent.atomic.AtomicInteger

class RefCounter(val source: CacheSource) : AtomicInteger(-1) {
    override fun toByte(): Byte = get().toByte()

    override fun toShort(): Short = get().toShort()
}
