package app.settings.store

import app.crypto.StringDecoder
import com.tencent.mmkv.MMKV

class SettingsStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun getSavedLong(): Long {
        return mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 232), 0L)
    }

    fun setPrimaryLong(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 202), value)
    }

    fun saveTimestamp(value: Long) = setPrimaryLong(value)

    fun setSecondaryLong(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 83), value)
    }

    fun setTertiaryLong(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 252), value)
    }

    companion object {
        private val instanceHolder = lazy { SettingsStore() }

        fun getInstance(): SettingsStore = instanceHolder.value
    }
}
