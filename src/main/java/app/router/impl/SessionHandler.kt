package app.router.impl

import android.view.Gravity
import app.ads.config.RemoteConfig
import app.ads.config.SignedQuery
import app.base.ui.RouterResult
import app.cache.prefs.CacheListeners
import app.core.dispatch.DispatchKey
import app.crypto.StringDecryptor
import app.media.model.Consumer
import app.resolve.handler.HandlerFactory
import app.router.service.ServiceDescriptor
import app.scene.config.SceneConfig
import app.settings.service.Action
import app.ui.element.ElementType
import app.ui.lock.help.PrefsHolder

class SessionHandler(val service: ServiceDescriptor) : HandlerFactory {

    override fun create(element: RemoteConfig.Entry, action: Action): DispatchKey {
        val builderData: SignedQuery = service.build()
        val layoutQuery: SignedQuery = builderData
        CacheListeners.dispatchUpdate(decodeChained(byteArrayOf(), 19, 236), layoutQuery.toMap())
        return DetailFragment.newInstance(decodeChained(byteArrayOf(), 8, 243), StateCallback(layoutQuery))
    }

    override fun configure(config: SceneConfig) {
        config.gravity = Gravity.CENTER
        config.setBounds(RouterResult.defaultInset(), RouterResult.defaultInset(), RouterResult.defaultInset(), RouterResult.defaultInset())
        config.cached = true
    }

    private class StateCallback(private val query: SignedQuery) : Consumer<ElementType?> {
        override fun accept(element: ElementType?) {
            PrefsHolder.instance.log(StringDecryptor.decrypt2(byteArrayOf(), 54) + element)
            when (element?.ordinal) {
                3 -> {
                    CacheListeners.dispatchUpdate(decodeChained(byteArrayOf(), 17, 180), query.toMap())
                }

                4 -> {
                    CacheListeners.dispatchUpdate(decodeChained(byteArrayOf(), 18, 24), query.toMap())
                }

                6 -> {
                    CacheListeners.dispatchUpdate(decodeChained(byteArrayOf(), 24, 81), query.toMap())
                }
            }
        }

    }

    companion object {
        init {
            decodeChained(byteArrayOf(), 13, 241)
        }
    }
}

// Undoes the chained XOR encoding of an embedded string, from the given last index down to the first byte.
private fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
