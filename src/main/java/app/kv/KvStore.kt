/*
 * Holds one lazily created, synchronized singleton that exposes the default MMKV handle.
 */
package app.kv

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    companion object {
        private val lazyInstance = lazy { KvStore() }
        val instance: KvStore by lazyInstance
    }

    val mmkv: com.tencent.mmkv.MMKV = MMKV.defaultMMKV()
}
