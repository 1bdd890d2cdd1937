/*
 * Reacts to an award action by logging a tracking event for CLOSE or PLAY_VIDEO, and does nothing
 * for any other action type.
 */
package app.cash.money.dialog

import animation.transition.AwardActionType
import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor

object ResultActionHandler : (Any) -> Unit {
    override fun invoke(t: Any) {
        // The cast throws if the argument is not an AwardActionType.
        when (t as AwardActionType) {
            AwardActionType.CLOSE -> {
                CacheListeners.instance.trackEvent(StringDecryptor.decrypt2(byteArrayOf(), 43))
            }
            AwardActionType.PLAY_VIDEO -> {
                CacheListeners.instance.trackEvent(StringDecryptor.decrypt2(byteArrayOf(), 149))
            }
            else -> {
            }
        }
    }
}
