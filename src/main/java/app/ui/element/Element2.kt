/*
 * Describes a named element with an optional lifecycle owner and view factory, a timestamp and a
 * version. It also carries mutable bookkeeping: a state, position counters, a parent and a lazily
 * created property map. Equality and hashing use only name, owner, source, timestamp and version,
 * so changing the bookkeeping fields never affects them.
 */
package app.ui.element

import app.crypto.StringDecryptor
import app.ui.card.ViewFactory
import androidx.lifecycle.LifecycleOwner
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class Element2(
    val name: String,
    var owner: LifecycleOwner? = null,
    var source: ViewFactory? = null,
    var timestamp: Long = 0L,
    var version: Int = 0
) {
    var state = ElementState.INITIAL
    var indent = 0
    var index = 0
    var parent: ViewFactory? = null
    var count = 0
    /**
     * Stays null until putProperty first runs.
     */
    var properties: HashMap<String, String>? = null

    override fun toString(): String {
        return StringDecryptor.decrypt(byteArrayOf(), 30) + name +
            StringDecryptor.decrypt(byteArrayOf(), 255) + (owner != null) +
            O00O0000.o0oOoOo0(byteArrayOf(), 111) + (source != null) +
            StringDecryptor.decrypt(byteArrayOf(), 86) + timestamp +
            StringDecryptor.decrypt(byteArrayOf(), 181) + version +
            StringDecryptor.decrypt(byteArrayOf(), 17) + state +
            O00O0000.o0oOoOo0(byteArrayOf(), 150) + index + ')'
    }

    /**
     * Creates the map on first use, then stores the two values under two fixed keys, replacing
     * whatever an earlier call stored there.
     */
    fun putProperty(firstValue: String, secondValue: String) {
        if (properties == null) {
            properties = HashMap()
        }
        properties?.put(O00O0000.o0oOoOo0(byteArrayOf(), 165), firstValue)
        properties?.put(StringDecryptor.decrypt(byteArrayOf(), 146), secondValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is Element2) {
                return false
            } else if (name != other.name) {
                return false
            } else if (owner != other.owner) {
                return false
            } else if (source != other.source) {
                return false
            } else if (timestamp != other.timestamp) {
                return false
            } else if (version != other.version) {
                return false
            }
        }
        return true
    }

    /**
     * Chains the five identity fields with multiplier 31. A null owner or source contributes 0,
     * and version is added unscaled at the end.
     */
    override fun hashCode(): Int {
        val nameHash: Int = name.hashCode() * 31
        val ownerHash: Int = (nameHash + (owner?.hashCode() ?: 0)) * 31
        val sourceHash: Int = (ownerHash + (source?.hashCode() ?: 0)) * 31
        return (sourceHash + timestamp.hashCode()) * 31 + version
    }
}
