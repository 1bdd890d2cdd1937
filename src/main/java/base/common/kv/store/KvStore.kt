package base.common.kv.store

import com.tencent.mmkv.MMKV

/** The app's key-value store (MMKV's default instance) read as values by key. */
class KvStore private constructor(private val mmkv: MMKV) {

    fun intValue(key: String, defaultValue: Int = 0): Value<Int> = Value { mmkv.decodeInt(key, defaultValue) }

    fun longValue(key: String, defaultValue: Long = 0L): Value<Long> = Value { mmkv.decodeLong(key, defaultValue) }

    /** A stored value, read when asked. */
    class Value<T>(private val read: () -> T) {
        fun get(): T = read()
    }

    companion object {
        @JvmStatic
        fun store(): KvStore = KvStore(MMKV.defaultMMKV())

        /** The key of [name] under [prefix]. */
        @JvmStatic
        fun buildKey(prefix: String, name: String): String = prefix + name
    }
}
