/*
 * Loads an int and a timestamp from preferences under two keys built at class init, and returns
 * them as a Snapshot whose isFresh compares the timestamp with the clock.
 */
package app.cache.prefs

import app.core.data.storage.prefs.impl.PreferenceStore

object CacheStore {
    val prefKey: String
    val timeKey: String

    // Both keys are stored as XOR-chained bytes and decoded once
    init {
        val bs = ByteArray(1)
        // XORs each byte with the one before it, from last to first; with a one-byte array this
        // loop never runs.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (75 xor bs[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        prefKey = String(bs, charset)
        val bs1 = ByteArray(1)
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (69 xor bs1[0].toInt()).toByte()
        timeKey = String(bs1, charset)
    }

    fun load(): Snapshot {
        val prefs = PreferenceStore.preferences()
        val v = prefs.getInt(prefKey, 0)
        val t = PreferenceStore.getLong(timeKey, 0L)
        return Snapshot(v, t)
    }

    data class Snapshot(val value: Int, val timestamp: Long) {
        // Unset timestamps and ones within three seconds of now count as fresh
        fun isFresh(): Boolean {
            val n = timestamp
            // For example, a timestamp 2500 ms old is fresh, but one 5000 ms old is not.
            return n < 3000L || Math.abs(System.currentTimeMillis() - n) < 3000L
        }
    }
}
