/*
 * Holds a result code with an optional message and value; only a code of zero counts as success,
 * and equality and hashing cover all three fields.
 */
package app.media.model

import app.crypto.StringDecryptor

class Slot<T> (
    val code: Int,
    val message: String? = null,
    val value: T? = null
) {
    companion object;
    fun isSuccess(): Boolean = code == 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The Slot<*> check ignores T, so a Slot<Int> and a Slot<String> with the same code and
        // message and null values are equal.
        if (other !is Slot<*>) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (value != other.value) return false
        return true
    }
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String = StringDecryptor.decrypt(byteArrayOf(), 159) + code +
        StringDecryptor.decrypt(byteArrayOf(), 31) + message +
        StringDecryptor.decrypt(byteArrayOf(), 3) + value + ")"
}
