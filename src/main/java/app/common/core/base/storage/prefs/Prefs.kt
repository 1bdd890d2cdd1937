package app.common.core.base.storage.prefs

import com.tencent.mmkv.MMKV

/** Booleans and longs in the app's key-value store (MMKV's default store). */
object Prefs {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun getLong(key: String, defaultValue: Long): Long = MMKV.defaultMMKV().decodeLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
