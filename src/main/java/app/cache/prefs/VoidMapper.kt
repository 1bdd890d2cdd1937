package app.cache.prefs

import app.core.data.storage.prefs.impl.TimestampRecord
import oOOOooOO.O00O0000.O00O0000.o0oO0Oo0.oOooooO
import oOOOooOO.O00O0000.O00O0000.oOooooO.o0oO0Oo0.O00O0000.O00O0000

object VoidMapper : oOooooO<Any?, Any?> {
    override fun O00O0000(o: Any?): Any? {
        o as TimestampRecord
        return O00O0000.O00O0000
    }
}
