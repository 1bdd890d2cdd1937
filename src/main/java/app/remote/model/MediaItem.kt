/*
 * Maps a compact JSON media record onto named fields whose setters are private, so the values come
 * from deserialization, and exposes the packed image string as a list.
 */
package app.remote.model

import app.crypto.StringDecryptor
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import security.strings.runtime.bytes.ByteText

class MediaItem : Serializable {
    @SerializedName(value = "f")
    var name: String = ""
        private set

    @SerializedName(value = "u")
    var url: String = ""
        private set

    @SerializedName(value = "t")
    var title: String = ""
        private set

    @SerializedName(value = "p")
    var pic: String = ""
        private set

    /**
     * Holds all image entries packed into one string, which getImages unpacks.
     */
    @SerializedName(value = "i")
    private var imageList: String = ""

    @SerializedName(value = "cmt_num")
    private var commentCount: String = ""

    @SerializedName(value = "display")
    private var display: String = ""

    @SerializedName(value = "c")
    var category: String = ""
        private set

    /**
     * Builds a new list on each call by splitting on a decoded delimiter; the isNotEmpty check
     * returns an empty list instead of one blank entry, but adjacent delimiters still yield empty
     * items.
     */
    fun getImages(): List<String> {
        val res: MutableList<String> = ArrayList()
        if (imageList.isNotEmpty()) {
            imageList.split(ByteText.decode(byteArrayOf(), 12)).forEach { img ->
                res.add(img)
            }
        }
        return res
    }

    /**
     * The debug text lists every field, including the private ones.
     */
    override fun toString(): String {
        return StringDecryptor.decrypt(byteArrayOf(), 203) + name +
                ByteText.decode(byteArrayOf(), 188) + url +
                ByteText.decode(byteArrayOf(), 27) + title +
                StringDecryptor.decrypt(byteArrayOf(), 228) + pic +
                StringDecryptor.decrypt(byteArrayOf(), 121) + imageList +
                ByteText.decode(byteArrayOf(), 64) + commentCount +
                ByteText.decode(byteArrayOf(), 200) + display +
                StringDecryptor.decrypt(byteArrayOf(), 221) + category + ")"
    }

}
