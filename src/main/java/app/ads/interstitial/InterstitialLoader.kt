package app.ads.interstitial

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ui.element.AdEvent
import app.cache.prefs.AppBootstrap
import app.cache.prefs.CacheListeners
import app.ad.dialog.AdDialog
import app.core.sdk.navigation.router.target.ViewGroupHost
import app.navigation.router.ActivityRouter
import app.navigation.router.QueryBuilder
import app.strings.cipher.StringCipher
import app.ui.card.ViewFactory

/**
 * Loads and shows ads and reports their events.
 */
object InterstitialLoader {

    /**
     * Position of the ad from the most recent dialog result.
     */
    @JvmField
    var lastAdId: Int = 0

    /**
     * Opens the ad route through [ActivityRouter].
     *
     * @param adUnitId ad unit id
     * @param parent host view
     * @param params ad parameters
     * @param options display options
     * @param config not used here
     * @param onAdEvent lifecycle callbacks
     */

    fun showAd(
        adUnitId: String,
        parent: ViewGroup,
        params: LifecycleOwner,
        options: ViewFactory? = null,
        config: ViewFactory? = null,
        onAdEvent: (AdEvent) -> Unit,
    ) {
        ActivityRouter.instance.openRoute(
            route = adUnitId,
            host = ViewGroupHost(parent),
            source = params,
            owner = options,
            consumer = ResultHandler(CallbackAdapter(onAdEvent)),
        )
    }

    /**
     * Requests an ad and reports its events to [onAdEvent].
     */

    fun loadAd(adUnitId: String, adRequest: FragmentManager, onAdEvent: (AdEvent) -> Unit) {
        requestAd(adUnitId, adRequest, CallbackAdapter(onAdEvent))
    }

    fun requestAd(adUnitId: String, adRequest: FragmentManager, callback: EventCallback) {
        val switchOn = AppBootstrap.instance.isSwitchOn()
        if (switchOn) {
            CacheListeners.instance.log(StringCipher.decode(byteArrayOf(), 226))
        }
        QueryBuilder.getInstance().findCookie(adUnitId)?.type

        if (switchOn) {
            callback.onAdFinish()
            callback.onClose()
            return
        }

        val config = AdDialog.Config(adUnitId, true, false, true)
        val dialog = AdDialog()
        dialog.config = config
        dialog.listener = ResultHandler(callback)
        // Decodes the tag prefix in place.
        val tagBytes = ByteArray(16)
        for (i in 15 downTo 1) {
            tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
        }
        tagBytes[0] = (tagBytes[0].toInt() xor 133).toByte()
        dialog.show(adRequest, String(tagBytes, Charsets.UTF_8) + (1..100).random())
    }
}
