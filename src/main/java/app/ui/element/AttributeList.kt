/*
 * Wraps a list of attributes so that one can be looked up by matching a chosen field against a
 * query, and so that an attribute can be tested for one fixed type. Equality and hash come from
 * the list alone.
 */
package app.ui.element

import app.crypto.StringDecryptor
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class AttributeList(val attributes: List<Attribute>) {
    // field: 1 matches the type, 2 the value, anything else the name
    fun find(query: String, field: Int): Attribute? {
        // Returns the first attribute in list order whose chosen field exactly equals the query.
        // Returns null when nothing matches or the list is empty.
        return attributes.firstOrNull { attribute: Attribute ->
            val candidate = when (field) {
                1 -> attribute.type
                2 -> attribute.value
                else -> attribute.name
            }
            candidate == query
        }
    }

    /**
     * Compares the attribute's type, or null when no attribute is given, with one fixed string.
     */
    fun isType(attribute: Attribute?): Boolean {
        return attribute?.type == O00O0000.o0oOoOo0(byteArrayOf(), 130)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is AttributeList) {
                return false
            } else if (attributes != other.attributes) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return attributes.hashCode()
    }

    override fun toString(): String {
        return StringDecryptor.decrypt(byteArrayOf(), 37) + attributes + ")"
    }
}
