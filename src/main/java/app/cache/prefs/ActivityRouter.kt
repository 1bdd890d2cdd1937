package app.cache.prefs

import app.core.data.storage.prefs.impl.PreferenceStore
import app.core.data.storage.prefs.impl.sync.TimestampRepository
import app.text.strings.decode.StringDecoder
import codec.text.decode.impl.TextDecoder
import oOOOooOO.O00O0000.O00O0000.o0oO0Oo0.oOooooO
import oOOOooOO.O00O0000.O00O0000.oOooooO.o0oO0Oo0.O00O0000.O00O0000
import oOOOooOO.O00O0000.O00O0000.oOooooO.o0oO0Oo0.o0oO0Oo0.ooOOOOO0
import tracing.Traces

class ActivityRouter<T, R>(val tag: String) : oOooooO<Any?, Any?> {
    override fun O00O0000(o: Any?): Any? {
        val t = o as Long
        // Values above 1000 are only logged and not stored
        if (t > 1000L) {
            Traces.instance().warn(TextDecoder.decode(byteArrayOf(), 251) + tag + StringDecoder.decode(byteArrayOf(), 225) + t)
            return O00O0000.O00O0000
        }
        val n = System.currentTimeMillis()
        Traces.instance().info(StringDecoder.decode(byteArrayOf(), 138) + tag + StringDecoder.decode(byteArrayOf(), 56) + n)
        CacheListeners.trackEvent(TextDecoder.decode(byteArrayOf(), 8))
        PreferenceStore.putLong(tag, n)
        val v = TimestampRepository.getInstance().saveTimestamp(tag, n)
        return ooOOOOO0(v, VoidMapper)
    }
}
