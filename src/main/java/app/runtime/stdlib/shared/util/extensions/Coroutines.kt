package app.runtime.stdlib.shared.util.extensions

/** Small collection helpers. */
object Coroutines {
    /** A map holding just [pair]. */
    fun <K, V> toMap(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
