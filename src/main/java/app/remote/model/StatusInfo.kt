package app.remote.model

import app.crypto.StringDecryptor
import java.io.Serializable
import security.strings.runtime.bytes.ByteText
import app.crypto.builders.append.StringAppender

class StatusInfo : Serializable {
    @oOOO0Oo0.o0O0oo0.oOOoooOO.O00O0000.oOO0oO00(value = "name")
    val name: String = ""

    @oOOO0Oo0.o0O0oo0.oOOoooOO.O00O0000.oOO0oO00(value = "c")
    val code: String = ""

    @oOOO0Oo0.o0O0oo0.oOOoooOO.O00O0000.oOO0oO00(value = "status")
    private val status: String = ""

    fun hasExpectedStatus(): Boolean {
        return status == ByteText.decode(byteArrayOf(), 195)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decrypt(byteArrayOf(), 247)).append(name)
            .append(ByteText.decode(byteArrayOf(), 166)).append(code)
            .append(StringDecryptor.decrypt(byteArrayOf(), 8)).append(status)
        // Appends the closing part and returns the built text
        return StringAppender.appendAndBuild(byteArrayOf(), 214, builder)
    }
}
