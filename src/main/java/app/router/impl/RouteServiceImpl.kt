/*
 * Builds a signed descriptor, reports it to CacheListeners, stores its signature in preferences,
 * then navigates through ARouter and returns the navigation result. The order in create matters:
 * parseAndSign must run before signature is read.
 */
package app.router.impl

import app.ads.config.RemoteConfig
import app.common.text.ByteUnscrambler
import app.base.ui.RouterResult as BoundsDefaults
import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor
import app.crypto.bytes.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.resolve.handler.HandlerFactory
import app.scene.config.ResourceStrings
import app.scene.config.SceneConfig
import app.settings.service.Action
import app.ui.lock.help.PrefsHolder
import core.navigation.result.RouterResult
import core.util.text.bytetext.ByteStrings
import app.resolve.handler.HandlerResolver.Descriptor as HandlerResolverDescriptor

class RouteServiceImpl(private val descriptor: HandlerResolverDescriptor) : HandlerFactory {

    override fun create(config: RemoteConfig.ConfigRule, action: Action): RouterResult {
        // build() runs once per call; the same object is dispatched, signed, persisted and
        // attached as a serializable extra.
        val sign = descriptor.build()

        // The byte arrays are decoded in place before being turned into strings.
        val tagBytes = byteArrayOf()
        ByteUnscrambler.unscramble(tagBytes, 203)
        CacheListeners.dispatchUpdate(String(tagBytes, Charsets.UTF_8), sign.toMap())

        val prefs = PrefsHolder.getPrefs()
        val prefixBytes = byteArrayOf()
        ByteUnscrambler.unscramble(prefixBytes, 107)
        val prefix = String(prefixBytes, Charsets.UTF_8)
        val separator = StringDecryptor.decrypt(byteArrayOf(), 38)
        // Listeners get the map once before and once after this call; signature is only read after
        // it.
        sign.parseAndSign()
        // The stored entry is prefix, then separator, then signature, then a closing bracket.
        prefs.write(prefix + separator + sign.signature + "]")

        val messageBytes = byteArrayOf()
        CacheListeners.dispatchUpdate(
            ByteStringDecoder.decodeToString(messageBytes, 176, messageBytes, Charsets.UTF_8),
            sign.toMap()
        )

        // Navigator state is read once and sent as a boolean extra.
        val intercept = descriptor.navigator.isActive()

        // With as?, a null or non-RouterResult navigation result becomes a NullPointerException
        // rather than a ClassCastException.
        return ARouter.getInstance()
            .build(StringDecryptor.decrypt(byteArrayOf(), 25))
            .withSerializable(ResourceStrings.EXTRA_KEY, sign)
            .withBoolean(ByteStrings.decode(byteArrayOf(), 198), intercept)
            .navigation() as? RouterResult
            ?: throw NullPointerException(StringDecryptor.decrypt(byteArrayOf(), 73))
    }

    override fun configure(config: SceneConfig) {
        config.priority = 17
        config.setBounds(
            BoundsDefaults.defaultInset(),
            BoundsDefaults.defaultInset(),
            BoundsDefaults.defaultInset(),
            BoundsDefaults.defaultInset()
        )
        config.active = true
    }
}
