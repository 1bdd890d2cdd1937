package app.resolve.handler.dispatch

import androidx.fragment.app.Fragment
import app.ads.config.RemoteConfig
import app.cache.prefs.CacheListeners
import app.ads.config.SignedQuery
import app.resolve.handler.HandlerFactory
import app.resolve.handler.HandlerResolver
import app.router.impl.DetailFragment
import app.scene.config.SceneConfig
import app.settings.service.Action

/**
 * A [HandlerFactory] implementation that creates a [DetailFragment]
 * and dispatches a cache update event.
 *
 * @param descriptor The descriptor that builds the [SignedQuery] sent with the events.
 */
class ActionDispatcher(@JvmField val descriptor: HandlerResolver.Descriptor) : HandlerFactory {

    companion object {
        init {
            // Decodes a string whose result is not used.
            val bytes = ByteArray(1)
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (66.toByte().toInt() xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Creates a [DetailFragment] and dispatches a cache update event.
     * <p>
     * This method builds a [SignedQuery] from the descriptor, dispatches an
     * event with the query data, and then uses
     * `DetailFragment.newInstance` to create the fragment.
     *
     * @param rule The configuration rule (unused).
     * @param action The action that triggered this creation (unused).
     * @return A new [DetailFragment] instance.
     */
    override fun create(rule: RemoteConfig.ConfigRule, action: Action): Fragment {
        val mapQuery: SignedQuery = descriptor.build()
        // Decodes the event key.
        val keyBytes = ByteArray(1)
        for (index in keyBytes.size - 1 downTo 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        keyBytes[0] = (42.toByte().toInt() xor keyBytes[0].toInt()).toByte()
        CacheListeners.dispatchUpdate(
            String(keyBytes, Charsets.UTF_8),
            mapQuery.toMap()
        )
        return DetailFragment.newInstance(
            ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 48),
            ActionCallback<Any>(mapQuery)
        )
    }

    /**
     * Configures the screen object.
     * <p>
     * Sets screen properties like gravity and bounds.
     *
     * @param config The [SceneConfig] object to be configured.
     */
    override fun configure(config: SceneConfig) {
        val cfg: SceneConfig = config;
        cfg.gravity = 80;
        cfg.setBounds(0, 0, 0, 0);
        cfg.cached = true;
    }

}
