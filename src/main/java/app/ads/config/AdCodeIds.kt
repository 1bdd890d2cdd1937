/*
 * Holds the ad code ids and SDK app id read by Gson through the serialized key names; any key
 * missing from the JSON leaves its private field as an empty string.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName

internal class AdCodeIds {
    @SerializedName("interstitialCodeId")
    private var interstitialAdCodeId = ""

    @SerializedName("preAdCodeId")
    private var preAdCodeId = ""

    @SerializedName("excitingAdCodeId")
    private var excitingAdCodeId = ""

    @SerializedName("bannerCodeId")
    private var bannerAdCodeId = ""

    @SerializedName("minAdCodeId")
    private var minAdCodeId = ""

    @SerializedName("sdkAppid")
    private var sdkAppid = ""
}
