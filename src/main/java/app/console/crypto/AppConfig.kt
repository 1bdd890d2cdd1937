/*
 * Holds the app's configuration as nullable sections named through JsonKey or SerializedName; any
 * section missing from the input stays null. ConfigStore reads params from this class.
 */
package app.console.crypto

import app.ads.config.MsgConfig
import app.ads.config.AdItemList
import app.ads.config.AdsStore
import app.ads.config.JsonKey
import app.ads.config.NovelAdConfig
import app.ads.config.RemoteConfig
import app.ads.config.SubConfig
import app.ads.config.WinNoticeItem
import com.google.gson.annotations.SerializedName

class AppConfig {
    @JsonKey("a")
    var subConfig: SubConfig? = null
    @JsonKey("b")
    var tags: RemoteConfig? = null
    @JsonKey("c")
    var store: AdsStore? = null
    @JsonKey("d")
    var extraConfig: AdItemList? = null

    @SerializedName("params")
    var params: Map<String, String>? = null

    @SerializedName("msgCfg")
    var msgConfig: MsgConfig? = null

    @SerializedName("winMsg")
    var winMsgs: List<WinNoticeItem>? = null

    @SerializedName("novCfg")
    var novConfig: NovelAdConfig? = null

    /**
     * Only four sections count here, so an object with only extraConfig, msgConfig, winMsgs or
     * novConfig set returns false.
     */
    fun hasAnyConfig(): Boolean {
        return subConfig != null || tags != null || store != null || params != null
    }
}
