/*
 * Supplies a HandlerFactory whose create briefly takes the shared RouterLocks.LOCK to run one
 * decode, then throws a RouteException with code 63, while configure only marks the scene config
 * active.
 */
package app.router.fallback

import app.ads.config.RemoteConfig
import app.crypto.StringDecryptor
import app.registry.RouterLocks
import app.resolve.handler.HandlerFactory
import app.scene.config.SceneConfig
import app.navigation.router2.RouteException
import app.settings.service.Action
import core.navigation.result.RouterResult
import core.util.text.bytetext.ByteStrings
import app.resolve.handler.HandlerResolver.Descriptor as HandlerResolverDescriptor

/**
 * Router service whose [create] always fails with a [RouteException].
 */
class FallbackRouteService(descriptor: HandlerResolverDescriptor) : HandlerFactory {

    override fun create(rule: RemoteConfig.ConfigRule, action: Action): RouterResult {
        // The decode runs inside the shared lock, so it cannot overlap other code holding
        // RouterLocks.LOCK; its result is discarded.
        synchronized(RouterLocks.LOCK) {
            ByteStrings.decode(byteArrayOf(), 198)
        }

        throw RouteException(63, StringDecryptor.decrypt(byteArrayOf(), 105))
    }

    /**
     * Priority and bounds are left unchanged here.
     */
    override fun configure(config: SceneConfig) {
        config.active = true
    }
}
