package app.remote.model

import app.crypto.StringDecryptor
import java.io.Serializable
import security.strings.runtime.bytes.ByteText

open class BaseResponse<T> : Serializable {
    @oOOO0Oo0.o0O0oo0.oOOoooOO.O00O0000.oOO0oO00(value = "errno")
    private var errno = -1

    @oOOO0Oo0.o0O0oo0.oOOoooOO.O00O0000.oOO0oO00(value = "data")
    var data: T? = null
        private set

    @oOOO0Oo0.o0O0oo0.oOOoooOO.O00O0000.oOO0oO00(value = "sid")
    private var sid = ""

    override fun toString(): String {
        return StringDecryptor.decrypt(byteArrayOf(), 88) + errno +
                ByteText.decode(byteArrayOf(), 112) + sid +
                StringDecryptor.decrypt(byteArrayOf(), 152) + data + ")"
    }
}
