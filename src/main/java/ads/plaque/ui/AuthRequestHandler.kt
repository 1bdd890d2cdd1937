/*
 * Builds the fragment for one configured rule. It translates the rule's text into a config string
 * and sends a tracking update with a parameter map. It then either returns a PlaqueAdFragment
 * wired to an observer, or runs the action and throws. The object built from the descriptor is
 * created lazily once and shared by the parameter step and the fragment's dataModel. Which path is
 * taken depends only on ActivityRouter.hasCount for the translated config.
 */
package ads.plaque.ui

import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import app.ads.config.RemoteConfig
import app.cache.prefs.CacheListeners
import app.crypto.StringDecoder
import app.media.util.AnimationCache
import app.navigation.router.ActivityRouter
import app.navigation.router.QueryBuilder
import app.navigation.router2.RouteException
import app.resolve.handler.HandlerFactory
import app.resolve.handler.HandlerResolver
import app.scene.config.SceneConfig
import app.screenstate.events.Translations
import app.settings.service.Action
import app.text.append.StringAppender
import app.text.bytes.ByteText
import app.ui.element.StateObserver

class AuthRequestHandler(val descriptor: HandlerResolver.Descriptor) : HandlerFactory {
    /**
     * Built on the first access to value and reused by every later create call on this instance,
     * so each returned fragment shares the same dataModel object.
     */
    val stateHolder = lazy { descriptor.build() }

    override fun create(config: RemoteConfig.ConfigRule, action: Action): Fragment {
        val adConfig = Translations.translate(config.text())
        val hasCache = ActivityRouter.instance.hasCount(adConfig)
        with(stateHolder.value) {
            parseAndSign()
            val campaignName = signature
            val sessionId = QueryBuilder.getInstance().findCookie(adConfig)
            // When findCookie returns null, a fixed decoded fallback takes the place of the
            // cookie's type.
            val sessionId2 = sessionId?.type ?: StringDecoder.decode(byteArrayOf(), 87)
            // This value differs between the cached and uncached cases and is the only parameter
            // that depends on hasCache.
            val sessionId3 = if (hasCache) {
                ByteText.decode(byteArrayOf(), 149)
            } else {
                ByteText.decode(byteArrayOf(), 186)
            }
            val sessionId4 = ByteText.decode(byteArrayOf(), 158)
            val params = ArrayMap<String, String>()
            params[ByteText.decode(byteArrayOf(), 213)] = campaignName
            params[ByteText.decode(byteArrayOf(), 77)] = sessionId3
            params[ByteText.decode(byteArrayOf(), 148)] = adConfig
            params[ByteText.decode(byteArrayOf(), 61)] = sessionId2
            params[ByteText.decode(byteArrayOf(), 108)] = sessionId4
            CacheListeners.instance.dispatchUpdate(ByteText.decode(byteArrayOf(), 44), params)
            // The map is emptied right after dispatchUpdate, so any reference kept to it
            // afterwards sees no entries.
            params.clear()
            if (hasCache) {
                // Three state callbacks register fixed asset pairs under the descriptor's name,
                // and handleState7 runs the caller's action.
                val adListener = object : StateObserver() {
                    override fun handleState6() {
                        AnimationCache.registerAssets(
                            descriptor.name,
                            mapOf(StringDecoder.decode(byteArrayOf(), 12) to ByteText.decode(byteArrayOf(), 58))
                        )
                    }

                    override fun handleState3() {
                        AnimationCache.registerAssets(
                            descriptor.name,
                            mapOf(ByteText.decode(byteArrayOf(), 183) to ByteText.decode(byteArrayOf(), 201))
                        )
                    }

                    override fun handleState4() {
                        AnimationCache.registerAssets(
                            descriptor.name,
                            mapOf(StringDecoder.decode(byteArrayOf(), 18) to StringDecoder.decode(byteArrayOf(), 181))
                        )
                    }

                    // On this path the action runs only when the fragment reports this state, not
                    // during create.
                    override fun handleState7() {
                        action.run()
                    }
                }
                val fragment = PlaqueAdFragment()
                val bundle = Bundle()
                bundle.putString(PlaqueAdFragment.ARG_CONFIG, adConfig)
                fragment.arguments = bundle
                fragment.listener = adListener
                fragment.dataModel = stateHolder.value
                return fragment
            } else {
                // Without a cache, the action runs at once and create never returns a fragment.
                // The RouteException carries code 211 and a message built from adConfig.
                ActivityRouter.instance.canOpenDefault(adConfig)
                action.run()
                val builder = StringAppender.start(adConfig)
                throw RouteException(211, StringAppender.append(byteArrayOf(), 126, builder))
            }
        }
    }

    override fun configure(config: SceneConfig) {
        with(config) {
            // Each call overwrites these three fields on the given config: a count limit of one,
            // caching on and enabled off.
            maxCount = 1
            cached = true
            enabled = false
        }
    }

}
