/*
 * Gson model for one entry of the Response2 data list, read from short JSON keys, with value
 * equality over all four fields.
 */
package app.model2

import app.crypto.StringDecryptor
import app.text.StringAppender
import com.google.gson.annotations.SerializedName
import runtime.strings.ByteStrings

class Item {

    /**
     * If the key is absent, the value stays -1.
     */
    @SerializedName("t")
    val type = -1

    @SerializedName("n")
    val name: String? = null

    @SerializedName("a")
    val amount = 0

    @SerializedName("v")
    private val version = 0

    /**
     * Two items are equal when they are the same instance or when type, name, amount and version
     * all match.
     */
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
        // Example: type 1, null name, amount 2, version 0 gives ((1*31+0)*31+2)*31+0 = 29853.
        return ((type * 31 + (if (name != null) name.hashCode() else 0)) * 31 + amount) *
            31 + version
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decrypt2(byteArrayOf(), 48)).append(type)
            .append(ByteStrings.decode(byteArrayOf(), 173)).append(name)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 21)).append(amount)
            .append(ByteStrings.decode(byteArrayOf(), 192)).append(version)
        // The builder alternates decoded labels with the field values before StringAppender.build
        // turns it into text.
        return StringAppender.build(byteArrayOf(), 149, builder)
    }
}
