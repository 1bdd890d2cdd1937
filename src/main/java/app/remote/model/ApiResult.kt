/*
 * Holds a reply body that Gson fills from the "version" and "res" keys, where the result type is
 * chosen by the caller, and toString joins both values with decoded labels.
 */
package app.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import security.strings.runtime.bytes.ByteText

class ApiResult<T> : Serializable {
    @SerializedName(value = "version")
    private var version = ""

    @SerializedName(value = "res")
    var result: T? = null
        private set

    override fun toString(): String {
        return ByteText.decode(byteArrayOf(), 190) + version + ByteText.decode(byteArrayOf(), 149) + result + ")"
    }
}
