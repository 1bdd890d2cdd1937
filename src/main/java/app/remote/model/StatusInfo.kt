/*
 * Status record read from JSON that holds a name, a code and a private status string, which
 * callers can test only through hasExpectedStatus.
 */
package app.remote.model

import app.crypto.StringDecryptor
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import security.strings.runtime.bytes.ByteText
import app.crypto.builders.append.StringAppender

class StatusInfo : Serializable {
    @SerializedName(value = "name")
    val name: String = ""

    @SerializedName(value = "c")
    val code: String = ""

    @SerializedName(value = "status")
    private val status: String = ""

    /**
     * Compares status with a decoded constant by exact, case-sensitive string equality.
     */
    fun hasExpectedStatus(): Boolean {
        return status == ByteText.decode(byteArrayOf(), 195)
    }

    /**
     * Puts labelled name, code and status values into one builder before passing it to
     * StringAppender.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decrypt(byteArrayOf(), 247)).append(name)
            .append(ByteText.decode(byteArrayOf(), 166)).append(code)
            .append(StringDecryptor.decrypt(byteArrayOf(), 8)).append(status)
        // Appends the closing part and returns the built text
        return StringAppender.appendAndBuild(byteArrayOf(), 214, builder)
    }
}
