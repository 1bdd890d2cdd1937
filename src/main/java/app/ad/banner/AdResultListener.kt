/*
 * Consumer that logs each keyed result through the callback's logger and turns certain result
 * kinds into a numeric code, which it reports to the ad SDK together with the stored callback and
 * ad unit ids.
 */
package app.ad.banner

import android.widget.FrameLayout
import app.ad.AdActivity
import app.ui.element.Element2
import app.ui.model.KeyedValue
import app.media.model.Consumer

internal class AdResultListener<T>(
    private val callbackId: String,
    private val adUnitId: String,
    private val request: AdActivity.AdCallback,
    layout: FrameLayout
) : Consumer<KeyedValue<Element2>> {
    override fun accept(value: KeyedValue<Element2>) {
        val reward = value as KeyedValue<*>
        val logger = request.logger
        // The log prefix is decoded at runtime from XOR-chained bytes
        val bytes = ByteArray(15)
        var i = 14
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (243 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8) + ':' + reward)
        // The mapping depends on the enum's declaration order: ordinal 3 reports 0, ordinal 7
        // reports 1, and any other kind is only logged.
        when (reward.kind.ordinal) {
            3 -> request.adSdk.returnAdResult(callbackId, 0, adUnitId)
            7 -> request.adSdk.returnAdResult(callbackId, 1, adUnitId)
        }
    }
}
