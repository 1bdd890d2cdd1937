/*
 * Stores and reads booleans in MMKV's default instance, which is fetched again on each call; a key
 * never written reads back as the given default.
 */
package app.core.storage

import com.tencent.mmkv.MMKV

/** The app's key-value store (MMKV's default instance). */
object KvStore {
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        MMKV.defaultMMKV().decodeBool(key, defaultValue)
}
