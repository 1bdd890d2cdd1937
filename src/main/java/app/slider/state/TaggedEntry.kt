/*
 * Holds four nullable, mutable fields with value-based equality, a matching hash and a labelled
 * text form, on top of Timestamp.
 */
package app.slider.state

import app.crypto.StringDecryptor
import app.data.json.Timestamp
import app.text.StringAppender
import bytetext.codec.text.strings.ByteStrings

class TaggedEntry(
    var name: String?,
    var unit: String?,
    var symbol: String?,
    var count: Int?
) : Timestamp() {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is TaggedEntry) {
            // All four fields must match; two null fields count as equal.
            this.name == other.name && this.unit == other.unit && this.symbol == other.symbol && this.count == other.count
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so with only count = 1 set the hash works out to 1; changing a
        // field after use as a hash key changes this value.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Pairs a fixed label with each field; a null field is appended as the text null.
        val builder = StringBuilder()
            .append(ByteStrings.decodeText(byteArrayOf(), 91)).append(name)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 59)).append(unit)
            .append(ByteStrings.decodeText(byteArrayOf(), 207)).append(symbol)
            .append(ByteStrings.decodeText(byteArrayOf(), 155)).append(count)
        // Appends the closing text to the builder and returns the finished string
        return StringAppender.decodeAppend(byteArrayOf(), 94, builder)
    }
}
