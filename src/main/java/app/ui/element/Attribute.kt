/*
 * Holds an immutable name, type and value triple with value-based equality, a combined hash and a
 * text form built from all three fields.
 */
package app.ui.element

import app.crypto.StringDecryptor
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class Attribute(
    val name: String,
    val type: String,
    val value: String
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is Attribute) {
                return false
            } else if (name != other.name) {
                return false
            } else if (type != other.type) {
                return false
            } else if (value != other.value) {
                return false
            }
        }
        return true
    }

    /**
     * Folds the string hashes as (name*31 + type)*31 + value, so equal attributes always produce
     * equal hashes.
     */
    override fun hashCode(): Int {
        val i: Int = name.hashCode() * 31
        val withType: Int = (i + type.hashCode()) * 31
        return value.hashCode() + withType
    }

    override fun toString(): String {
        return StringDecryptor.decrypt(byteArrayOf(), 52) + name +
            O00O0000.o0oOoOo0(byteArrayOf(), 200) + type +
            O00O0000.o0oOoOo0(byteArrayOf(), 138) + value + ')'
    }
}
