/*
 * Holds one action record mapped from JSON by Gson field names: two counters, a timestamp and a
 * type kept as text. Helpers parse the type and compare each counter against a decoded constant.
 * Equality and hashing both use all four fields. The string form joins decoded labels with the
 * field values.
 */
package app.console.crypto

import app.protect.builder.core.StringAppender
import app.crypto.StringDecryptor
import com.google.gson.annotations.SerializedName
import guard.strings.runtime.ByteText.ByteStrings

class ActionRecord {
    @SerializedName("atCtr")
    var atCounter: String? = null

    @SerializedName("atTime")
    var atTime: Long = 0L

    @SerializedName("reportCtr")
    var reportCounter: String = ByteStrings.decrypt(byteArrayOf(), 208)

    @SerializedName("actType")
    var actType: String = StringDecryptor.decrypt(byteArrayOf(), 191)

    /**
     * Any text that does not parse as an Int gives 0 instead of throwing; for example "12" gives
     * 12 and "abc" gives 0.
     */
    fun parseActType(): Int {
        return try {
            actType.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Uses ==, so a null atCounter is compared without throwing.
     */
    fun hasAtCounter(): Boolean {
        return atCounter == ByteStrings.decrypt(byteArrayOf(), 124)
    }

    fun hasReportCounter(): Boolean {
        return reportCounter == ByteStrings.decrypt(byteArrayOf(), 67)
    }

    /**
     * Strings compare by content through ==, which keeps this consistent with hashCode over the
     * same four fields.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (
            other is ActionRecord &&
                atCounter == other.atCounter &&
                atTime == other.atTime &&
                reportCounter == other.reportCounter &&
                actType == other.actType
        )
    }

    // Fields may be left null by deserialization, so every string is hashed null-safely.
    override fun hashCode(): Int {
        var result = atCounter?.hashCode() ?: 0
        result = 31 * result + atTime.hashCode()
        result = 31 * result + (reportCounter?.hashCode() ?: 0)
        result = 31 * result + (actType?.hashCode() ?: 0)
        return result
    }

    /**
     * Puts a decoded label before each field value, then passes the builder to
     * StringAppender.appendDecrypted and returns its result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decrypt(byteArrayOf(), 150)).append(atCounter)
            .append(StringDecryptor.decrypt(byteArrayOf(), 49)).append(atTime)
            .append(StringDecryptor.decrypt(byteArrayOf(), 0)).append(reportCounter)
            .append(ByteStrings.decrypt(byteArrayOf(), 65)).append(actType)
        return StringAppender.appendDecrypted(byteArrayOf(), 84, builder)
    }
}
