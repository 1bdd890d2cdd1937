package ads.plaque.ui

/** The host of a plaque (interstitial) ad that can close it (ShareClickListener closes it on a click). */
interface PlaqueAdHost {
    fun closeFragment()
}
