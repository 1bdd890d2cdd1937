/*
 * Gson model for a parsed config, with two private integer fields and an optional list of Item
 * under the data key, and value equality over all three.
 */
package app.model2

import app.crypto.StringDecryptor
import app.text.StringAppender
import com.google.gson.annotations.SerializedName
import runtime.strings.ByteStrings

class Response2 {

    @SerializedName("aos")
    private val aos = 0

    @SerializedName("acs")
    private val acs = 0

    @SerializedName("data")
    val items: List<Item>? = null

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is Response2 || aos != other.aos || acs != other.acs ||
                items != other.items
            ) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: aos 1, acs 2 and null items give (1*31+2)*31+0 = 1023.
        return (aos * 31 + acs) * 31 + if (items != null) items.hashCode() else 0
    }

    override fun toString(): String {
        // The items list is rendered by its own toString, which calls Item.toString for each
        // entry.
        val builder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 214))
            .append(aos)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 39))
            .append(acs)
            .append(ByteStrings.decode(byteArrayOf(), 140)).append(items)
        return StringAppender.build(byteArrayOf(), 240, builder)
    }

    companion object
}
