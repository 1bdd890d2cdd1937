/*
 * Pairs a string key with two optional ViewFactory values and a mutable CardPresenter, and
 * compares pairs by value.
 */
package app.remote.model

import app.crypto.StringDecryptor
import app.ui.card.ViewFactory
import app.ui.host.CardPresenter
import security.strings.runtime.bytes.ByteText

class KeyedPair(
    val key: String,
    val first: ViewFactory?,
    val second: ViewFactory?
) {
    var extras: CardPresenter? = null

    /**
     * Equality checks key, first and second only, so two pairs with different extras presenters
     * still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KeyedPair) {
            return false
        }

        if (key != other.key) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }

        return true
    }

    /**
     * The hash combines the same three fields with multiplier 31, and a null factory adds 0, which
     * keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecryptor.decrypt(byteArrayOf(), 31) + key +
                ByteText.decode(byteArrayOf(), 76) + first +
                ByteText.decode(byteArrayOf(), 94) + second + ")"
    }
}
