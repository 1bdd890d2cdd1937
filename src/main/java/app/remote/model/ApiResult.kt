package app.remote.model

import java.io.Serializable
import security.strings.runtime.bytes.ByteText

class ApiResult<T> : Serializable {
    @oOOO0Oo0.o0O0oo0.oOOoooOO.O00O0000.oOO0oO00(value = "version")
    private var version = ""

    @oOOO0Oo0.o0O0oo0.oOOoooOO.O00O0000.oOO0oO00(value = "res")
    var result: T? = null
        private set

    override fun toString(): String {
        return ByteText.decode(byteArrayOf(), 190) + version + ByteText.decode(byteArrayOf(), 149) + result + ")"
    }
}
