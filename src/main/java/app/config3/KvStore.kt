package app.config3

import com.tencent.mmkv.MMKV

class KvStore private constructor() {

    companion object {
        private val lazyInstance by lazy { KvStore() }
        fun get(): KvStore = lazyInstance
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()

}
