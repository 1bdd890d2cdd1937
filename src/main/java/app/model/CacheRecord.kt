/*
 * Holds one cached entry (row id, title, url, page position, path, display names, sort order and
 * extra text) as a data class whose equality, hash and string form are written out by hand over
 * all ten properties in declaration order.
 */
package app.model

import app.crypto.StringDecryptor
import app.text.StringAppender
import codec.strings.ByteStrings

/**
 * rowId defaults to 0, extra to an empty string and fallbackName to a decoded constant;
 * displayName and fallbackName are mutable, so changing them after the record is put in a
 * hash-based set or map leaves it filed under its old hash.
 */
data class CacheRecord(
    val rowId: Long? = 0,
    val title: String?,
    val url: String?,
    val pageNumber: Int?,
    val pageCount: Int?,
    val path: String?,
    var displayName: String?,
    var fallbackName: String? = ByteStrings.decodeString(
        byteArrayOf(
            
        ), 30
    ),
    val sortOrder: Int?,
    val extra: String? = "",
) {
    /**
     * Same instance is equal at once; otherwise every property is compared with ==, which treats
     * two nulls as equal and compares boxed numbers by value, returning false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            if (other is CacheRecord) {
                val other2 = other
                if (rowId == other2.rowId) {
                    if (title == other2.title) {
                        if (url == other2.url) {
                            if (pageNumber == other2.pageNumber) {
                                if (pageCount == other2.pageCount) {
                                    if (path == other2.path) {
                                        if (displayName == other2.displayName) {
                                            if (fallbackName == other2.fallbackName) {
                                                return if (sortOrder == other2.sortOrder) {
                                                    extra == other2.extra
                                                } else {
                                                    false
                                                }
                                            }
                                            return false
                                        }
                                        return false
                                    }
                                    return false
                                }
                                return false
                            }
                            return false
                        }
                        return false
                    }
                    return false
                }
            }
            // Reached only when other is null or not a CacheRecord.
            false
        } else {
            true
        }
    }

    /**
     * Folds the same ten properties as equals, so equal records hash equally; each step is result
     * * 31 plus the property's hash, with null counting as 0, so a record with every property null
     * hashes to 0, and larger values simply wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result: Int = 0
        result = result * 31 + (rowId?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (url?.hashCode() ?: 0)
        result = result * 31 + (pageNumber?.hashCode() ?: 0)
        result = result * 31 + (pageCount?.hashCode() ?: 0)
        result = result * 31 + (path?.hashCode() ?: 0)
        result = result * 31 + (displayName?.hashCode() ?: 0)
        result = result * 31 + (fallbackName?.hashCode() ?: 0)
        result = result * 31 + (sortOrder?.hashCode() ?: 0)
        return result * 31 + (extra?.hashCode() ?: 0)
    }

    /**
     * Appends a label before each property in declaration order; null values appear as the text
     * "null". The builder is then passed to finishDecodedAlt, which produces the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStrings.decodeString(byteArrayOf(), 79)).append(rowId)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 137)).append(title)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 86)).append(url)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 126)).append(pageNumber)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 11)).append(pageCount)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 18)).append(path)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 50)).append(displayName)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 69)).append(fallbackName)
            .append(ByteStrings.decodeString(byteArrayOf(), 148)).append(sortOrder)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 104)).append(extra)
        return StringAppender.finishDecodedAlt(
            byteArrayOf(
                -49
            ), 230, builder
        )
    }
}
