package app.settings.holder

import app.config3.KvStore
import app.crypto.StringDecryptor
import ooo0Oo0.o0O0oo0.o0Oo0ooo
import ooo0Oo0.o0O0oo0.oO0o0oO
import ooo0Oo0.o0O0oo0.oOOo0O0
import ooo0Oo0.o0O0oo0.oo0oo
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class ModeSettings {
    val MODE_SMALL = 1
    val MODE_STANDARD = 2
    val MODE_BIG = 3
    val modeLiveData: oo0oo<Int> = oo0oo<Int>()
    private val floatLazy: Lazy<oO0o0oO<Float>> =
        lazy {
            oO0o0oO<Float>().apply {
                o0ooO(modeLiveData, oOOo0O0(this, ModeFloatMapper(this@ModeSettings)))
            }
        }

    val floatLiveData: o0Oo0ooo<Float>
        get() = floatLazy.value

    init {
        val raw =
            KvStore.instance.kv.decodeInt(O00O0000.o0oOoOo0(byteArrayOf(), 225), 0)
        val valid = when (raw) {
            MODE_SMALL, MODE_STANDARD, MODE_BIG -> raw
            else -> MODE_STANDARD
        }
        modeLiveData.ooooOo0o(valid)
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
