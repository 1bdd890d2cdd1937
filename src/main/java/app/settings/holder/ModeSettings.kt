/*
 * Holds the current display mode as LiveData, loaded once from KvStore, and exposes a float scale
 * derived from it through ModeFloatMapper.
 */
package app.settings.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config3.KvStore
import app.crypto.StringDecryptor
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class ModeSettings {
    val MODE_SMALL = 1
    val MODE_STANDARD = 2
    val MODE_BIG = 3
    val modeLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    private val floatLazy: Lazy<MediatorLiveData<Float>> =
        lazy {
            // Created on the first read of floatLiveData. It re-maps every modeLiveData change,
            // for example 3 to 1.3f, while it has active observers.
            MediatorLiveData<Float>().apply {
                val mapper = ModeFloatMapper(this@ModeSettings)
                addSource(modeLiveData) { mode -> value = mapper.apply(mode) as Float }
            }
        }

    val floatLiveData: LiveData<Float>
        get() = floatLazy.value

    init {
        val raw =
            KvStore.instance.kv.decodeInt(O00O0000.o0oOoOo0(byteArrayOf(), 225), 0)
        // The stored default 0, or any value other than 1 to 3, falls back to MODE_STANDARD, so a
        // stored 5 becomes 2.
        val valid = when (raw) {
            MODE_SMALL, MODE_STANDARD, MODE_BIG -> raw
            else -> MODE_STANDARD
        }
        // Setting a LiveData value must happen on the main thread, so the first access to instance
        // must happen there too.
        modeLiveData.value = valid
    }

    companion object {
        val instance: ModeSettings
            get() = sharedInstance.value
        private val sharedInstance = lazy { ModeSettings() }

        init {
            StringDecryptor.decrypt2(byteArrayOf(), 199)
        }
    }

}
