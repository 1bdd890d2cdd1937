/*
 * Singleton that reads an integer count from the default MMKV store and returns 0 when the key is
 * absent. MMKV has to be initialised before the first instance is created.
 */
package app.store

import app.base.core.util.ext.delegate.Coroutines
import com.tencent.mmkv.MMKV

class SettingsStore private constructor() {
    private val store: MMKV = MMKV.defaultMMKV()

    fun readCount(): Int {
        // The key is decoded at runtime from XOR-chained bytes
        val bytes = ByteArray(9)
        var i = 8
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 159).toByte()
        return store.decodeInt(String(bytes, Charsets.UTF_8), 0)
    }

    companion object {
        /**
         * The constructor is private, so getInstance reading this holder is the only way to get an
         * instance.
         */
        private val instanceHolder = Coroutines.lazyOf { SettingsStore() }

        fun getInstance(): SettingsStore = instanceHolder.value
    }
}
