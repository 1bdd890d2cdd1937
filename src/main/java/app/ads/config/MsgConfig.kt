/*
 * Holds message settings read from JSON by key, along with news-feed ad settings parsed the same
 * way as in ActivityRouter. msgType, sdkType and baiduConfig can be read from outside but only set
 * inside the class. The numeric settings are stored as raw strings and converted on read, with
 * fixed fallbacks. The class implements Serializable, so instances can be written with Java
 * serialization.
 */
package app.ads.config

import codec.text.bytes.ByteText
import app.news.feed.page.ads.sdk.config.BaiduConfig
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MsgConfig: Serializable {

    @SerializedName("msgId")
    private var msgId: String = ""

    @SerializedName("msgType")
    var msgType: String = ""
        private set

    @SerializedName("icon1")
    private var icon1: String = ""

    @SerializedName("text1")
    private var text1: String = ""

    @SerializedName("icon2")
    private var icon2: String = ""

    @SerializedName("text2")
    private var text2: String = ""

    @SerializedName("loadingMsg")
    private var loadingMsg: String? = null

    @SerializedName("finshMsg")
    private var finishMsg: String ?=null

    @SerializedName("btnText")
    private var btnText: String = ""

    @SerializedName("per")
    private var per: String = ByteText.ByteStrings.decode(byteArrayOf(), 214)

    // The news feed's settings in the same config (read by ChangeObserver), under the keys ActivityRouter reads.
    @SerializedName("sdkType")
    var sdkType: String = ""
        private set

    @SerializedName("baidu")
    var baiduConfig: BaiduConfig? = null
        private set

    @SerializedName("useNewsAd")
    private var useNewsAd: String = ""
    /**
     * True only for strings that parse to 1, so an absent key, which leaves the default "", gives
     * false.
     */
    val isUseNewsAd: Boolean
        get() = useNewsAd.toIntOrNull() == 1

    @SerializedName("newsFirstAd")
    private var newsFirstAd: String = ""
    /**
     * Unlike ActivityRouter, these settings default to empty strings. An absent key therefore
     * falls through to 1, 3 and 1 for the three numeric getters.
     */
    val newsFirstAdCount: Int
        get() = newsFirstAd.toIntOrNull() ?: 1

    @SerializedName("newsAdInterval")
    private var newsAdInterval: String = ""
    val newsAdInterval2: Int
        get() = newsAdInterval.toIntOrNull() ?: 3

    @SerializedName("newsFont")
    private var newsFontLevel: String = ""
    /**
     * Parses newsFontLevel, which is the field bound to the "newsFont" key.
     */
    val newsFont: Int
        get() = newsFontLevel.toIntOrNull() ?: 1

    companion object {
        init {
            // Decoded values are not used
            val bytes = ByteArray(1)
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (101 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
            ByteText.ByteStrings.decode(byteArrayOf(), 168)
        }
    }
}
