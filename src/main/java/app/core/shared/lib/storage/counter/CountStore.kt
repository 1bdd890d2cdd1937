package app.core.shared.lib.storage.counter

import com.tencent.mmkv.MMKV

/**
 * Counters kept in the key-value store: each key holds a count and the time it was last written.
 */
object CountStore {

    /** A stored count and the time ([timestamp], ms) it was written. */
    class Record(val count: Int, val timestamp: Long)

    /** The record under [key], or null when none was written. */
    fun read(key: String): Record? {
        val store = MMKV.defaultMMKV()
        val timestamp = store.decodeLong(timeKey(key), -1L)
        if (timestamp < 0L) return null
        return Record(store.decodeInt(countKey(key), 0), timestamp)
    }

    /** Stores [count] under [key], stamped with the current time. */
    fun write(key: String, count: Int) {
        val store = MMKV.defaultMMKV()
        store.encode(countKey(key), count)
        store.encode(timeKey(key), System.currentTimeMillis())
    }

    private fun countKey(key: String) = "$key.count"

    private fun timeKey(key: String) = "$key.time"
}
