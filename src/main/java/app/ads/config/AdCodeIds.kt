package app.ads.config

import oOOO0Oo0.o0O0oo0.oOOoooOO.O00O0000.oOO0oO00

internal class AdCodeIds {
    @oOO0oO00("interstitialCodeId")
    private var interstitialAdCodeId = ""

    @oOO0oO00("preAdCodeId")
    private var preAdCodeId = ""

    @oOO0oO00("excitingAdCodeId")
    private var excitingAdCodeId = ""

    @oOO0oO00("bannerCodeId")
    private var bannerAdCodeId = ""

    @oOO0oO00("minAdCodeId")
    private var minAdCodeId = ""

    @oOO0oO00("sdkAppid")
    private var sdkAppid = ""
}
