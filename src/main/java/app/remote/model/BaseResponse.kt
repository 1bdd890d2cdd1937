/*
 * Open generic envelope that Gson fills from the "errno", "data" and "sid" keys, with subclasses
 * fixing the data type; errno stays -1 and sid stays empty when the JSON omits them.
 */
package app.remote.model

import app.crypto.StringDecryptor
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import security.strings.runtime.bytes.ByteText

open class BaseResponse<T> : Serializable {
    @SerializedName(value = "errno")
    private var errno = -1

    @SerializedName(value = "data")
    var data: T? = null
        private set

    @SerializedName(value = "sid")
    private var sid = ""

    override fun toString(): String {
        return StringDecryptor.decrypt(byteArrayOf(), 88) + errno +
                ByteText.decode(byteArrayOf(), 112) + sid +
                StringDecryptor.decrypt(byteArrayOf(), 152) + data + ")"
    }
}
