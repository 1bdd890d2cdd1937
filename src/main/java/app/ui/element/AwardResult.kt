package app.ui.element

/** The award dialog's name for what an interstitial reports: [OK] is the ad shown. */
object AwardResult {
    val OK = AdEvent.SHOW
}
