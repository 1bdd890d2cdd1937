/*
 * Holds one lazily created wrapper around the default MMKV store, reachable through either get()
 * or instance.
 */
package app.config3

import com.tencent.mmkv.MMKV

class KvStore private constructor() {

    companion object {
        private val lazyInstance by lazy { KvStore() }
        fun get(): KvStore = lazyInstance
        val instance: KvStore get() = lazyInstance
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()

    /** The store itself. */
    val kv: MMKV get() = mmkv

}
