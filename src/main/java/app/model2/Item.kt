package app.model2

import app.crypto.StringDecryptor
import app.text.StringAppender
import oOOO0Oo0.o0O0oo0.oOOoooOO.O00O0000.oOO0oO00
import runtime.strings.ByteStrings

class Item {

    @oOO0oO00("t")
    val type = -1

    @oOO0oO00("n")
    val name: String? = null

    @oOO0oO00("a")
    val amount = 0

    @oOO0oO00("v")
    private val version = 0

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is Item || type != other.type || name != other.name || amount != other.amount ||
                version != other.version
            ) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return ((type * 31 + (if (name != null) name.hashCode() else 0)) * 31 + amount) *
            31 + version
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decrypt2(byteArrayOf(), 48)).append(type)
            .append(ByteStrings.decode(byteArrayOf(), 173)).append(name)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 21)).append(amount)
            .append(ByteStrings.decode(byteArrayOf(), 192)).append(version)
        return StringAppender.build(byteArrayOf(), 149, builder)
    }
}
