/*
 * Holds ad and news-feed settings read from JSON by key, mostly as raw strings that computed
 * properties parse each time they are read. The numeric settings fall back to fixed defaults when
 * their string is not an integer. sdkType is compared with decoded constants to choose a mode.
 * Every bound field except sdkType is either private or has a private setter, so outside code can
 * read these values but cannot assign them.
 */
package app.ads.config

import app.crypto.StringDecryptor
import app.common.text.builder.StringAppender
import app.news.feed.page.ads.sdk.config.BaiduConfig
import app.news.feed.page.ads.sdk.config.TouTiaoConfig
import codec.text.bytes.ByteText
import com.google.gson.annotations.SerializedName

class ActivityRouter {

    @SerializedName("sdkType")
    var sdkType: String = ""

    @SerializedName("appid")
    var appid:String=""
        private set

    @SerializedName("useNewsAd")
    private var useNewsAd: String = StringDecryptor.decrypt2(byteArrayOf(),131)

    /**
     * True only when the string parses to exactly 1. For example, "1" and "01" give true, while
     * "2", "true" or "" give false.
     */
    val isUseNewsAd
        get() = useNewsAd.toIntOrNull() == 1

    @SerializedName("newsFirstAd")
    private var newsFirstAd: String = ByteText.ByteStrings.decode(byteArrayOf(),216)
    /**
     * An unparsable value such as "abc" or "" gives 1, but a parsed "0" stays 0 and is not
     * replaced by the fallback.
     */
    val newsFirstAdCount: Int
        get() = newsFirstAd.toIntOrNull()?: 1

    @SerializedName("newsAdInterval")
    private var newsAdInterval: String = StringDecryptor.decrypt2(byteArrayOf(),69)
    /**
     * Uses the same pattern with a fallback of 3. For example, "5" gives 5 and "x" gives 3.
     */
    val newsAdInterval2:Int
        get() = newsAdInterval.toIntOrNull()?: 3
    @SerializedName("newsFont")
    private var newsFont: String = StringDecryptor.decrypt2(byteArrayOf(),95)
    /**
     * Parsed the same way, falling back to 1 when the string is not an integer.
     */
    val getNewsFont
        get() = newsFont.toIntOrNull()?: 1

    @SerializedName("code")
    private var code: String = ""
    /**
     * Returns the raw "code" string with no integer parsing and no fallback.
     */
    val getNewsAdInterval
        get() = code

    @SerializedName("baidu")
    var baiduConfig: BaiduConfig ?=null
        private set

    @SerializedName("tt")
    private var ttConfig: TouTiaoConfig ?=null

    @SerializedName("appkey")
    var appkey: String = ""
        private set

    @SerializedName("list_msg")
    var listMsg: String = ""
        private set

    @JsonKey("s1")
    var primaryMsg: String = ""
        private set

    @JsonKey("t1")
    var secondaryMsg: String = ""
        private set


    @SerializedName("video_back")
    var videoBack: String = ""
        private set

    @SerializedName("video_base")
    var videoBase: String = ""
        private set

    @SerializedName("related_msg")
    var relatedMsg: String = ""
        private set

    /**
     * Makes an exact, case-sensitive comparison of sdkType with a decoded constant.
     */
    val isSdkTypeEnabled
        get() = sdkType == ByteText.ByteStrings.decode(byteArrayOf(),19)


    /**
     * Makes the same exact match against a second decoded constant.
     */
    val isSdkTypeVideoEnabled
        get() = sdkType == StringDecryptor.decrypt2(byteArrayOf(),50)

    override fun toString(): String {
        // Only the first six settings appear in the text. Five are appended here with their
        // labels. newsFont and a closing bracket are passed with the builder to
        // StringAppender.build, and its result becomes the string.
        return StringAppender.build(
            StringBuilder()
                .append(ByteText.ByteStrings.decode(byteArrayOf(),110)).append(sdkType)
                .append(StringDecryptor.decrypt2(byteArrayOf(),160)).append(appid)
                .append(ByteText.ByteStrings.decode(byteArrayOf(),188)).append(useNewsAd)
                .append(ByteText.ByteStrings.decode(byteArrayOf(),40)).append(newsFirstAd)
                .append(ByteText.ByteStrings.decode(byteArrayOf(),6)).append(newsAdInterval)
                .append(StringDecryptor.decrypt2(byteArrayOf(),147)),
            newsFont,
            ']'
        ).toString()
    }

    companion object {
        init {
            // Decoded values are not used
            ByteText.ByteStrings.decode(byteArrayOf(),231)
            StringDecryptor.decrypt2(byteArrayOf(),130)
            ByteText.ByteStrings.decode(byteArrayOf(),185)
        }
    }
}
