package app.ui.configure

import androidx.fragment.app.Fragment
import app.ads.config.RemoteConfig
import app.resolve.handler.HandlerFactory
import app.resolve.handler.HandlerResolver
import app.scene.config.SceneConfig
import app.settings.service.Action
import app.ui.lesson.overlay.EmptyScreenFragment

/**
 * A [HandlerFactory] implementation that creates an [EmptyScreenFragment].
 * <p>
 * Like [ScreenConfiguratorAlt], it enforces a single instance of its screen.
 *
 * @param descriptor The handler descriptor (unused).
 */
class ScreenConfigurator(descriptor: HandlerResolver.Descriptor) : HandlerFactory {

    /**
     * Creates a new instance of [EmptyScreenFragment].
     *
     * @param rule The configuration rule (unused).
     * @param action The action that triggered this navigation (unused).
     * @return A new [EmptyScreenFragment].
     */
    override fun create(rule: RemoteConfig.ConfigRule, action: Action): Fragment {
        return EmptyScreenFragment()
    }

    /**
     * Configures the screen object.
     * <p>
     * Enforces a single instance of the empty screen.
     *
     * @param config The [SceneConfig] object to be configured.
     */
    override fun configure(config: SceneConfig) {
        val cfg: SceneConfig = config;
        cfg.maxCount = 1;
        cfg.enabled = false;
        cfg.animated = true;
    }

}
