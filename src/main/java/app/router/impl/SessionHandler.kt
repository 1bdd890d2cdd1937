/*
 * Creates the page fragment for a config rule. It builds a SignedQuery from the service descriptor
 * and dispatches it as a map through CacheListeners. It then returns a DetailFragment whose
 * StateCallback dispatches the same query again, under other names, for chosen element kinds.
 * configure centers the scene, gives it the default inset on all four sides and marks it cached.
 * Event names and the page key come from decodeChained.
 */
package app.router.impl

import android.view.Gravity
import app.ads.config.RemoteConfig
import app.ads.config.SignedQuery
import app.base.ui.RouterResult
import app.cache.prefs.CacheListeners
import androidx.fragment.app.Fragment
import app.crypto.StringDecryptor
import app.media.model.Consumer
import app.resolve.handler.HandlerFactory
import app.resolve.handler.HandlerResolver.Descriptor as ServiceDescriptor
import app.scene.config.SceneConfig
import app.settings.service.Action
import app.ui.model.element.ElementKind
import app.ui.lock.help.PrefsHolder

class SessionHandler(val service: ServiceDescriptor) : HandlerFactory {

    override fun create(element: RemoteConfig.ConfigRule, action: Action): Fragment {
        val builderData: SignedQuery = service.build()
        val layoutQuery: SignedQuery = builderData
        // Dispatched once for each create call, before the fragment exists or has shown anything.
        CacheListeners.dispatchUpdate(decodeChained(ByteArray(20), 19, 236), layoutQuery.toMap())
        return DetailFragment.newInstance(decodeChained(ByteArray(9), 8, 243), StateCallback(layoutQuery))
    }

    override fun configure(config: SceneConfig) {
        config.gravity = Gravity.CENTER
        config.setBounds(RouterResult.defaultInset(), RouterResult.defaultInset(), RouterResult.defaultInset(), RouterResult.defaultInset())
        config.cached = true
    }

    private class StateCallback(private val query: SignedQuery) : Consumer<ElementKind?> {
        override fun accept(element: ElementKind?) {
            PrefsHolder.getPrefs().log(StringDecryptor.decrypt2(byteArrayOf(), 54) + element)
            // Only ordinals 3, 4 and 6 dispatch, each under its own name. A null element or any
            // other kind is only logged.
            when (element?.ordinal) {
                3 -> {
                    CacheListeners.dispatchUpdate(decodeChained(ByteArray(18), 17, 180), query.toMap())
                }

                4 -> {
                    CacheListeners.dispatchUpdate(decodeChained(ByteArray(19), 18, 24), query.toMap())
                }

                6 -> {
                    CacheListeners.dispatchUpdate(decodeChained(ByteArray(25), 24, 81), query.toMap())
                }
            }
        }

    }

    companion object {
        init {
            decodeChained(ByteArray(14), 13, 241)
        }
    }
}

// Undoes the chained XOR encoding of an embedded string, from the given last index down to the first byte.
private fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // Runs from the end down, so each byte is XORed with the byte before it while that byte still
    // holds its encoded value. Byte 0 then takes the key. The array must hold at least lastIndex +
    // 1 bytes.
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
