package app.ui.configure

import androidx.fragment.app.Fragment
import app.ads.config.RemoteConfig
import app.lock.battery.ui.BatteryChargeFragment
import app.resolve.handler.HandlerFactory
import app.resolve.handler.HandlerResolver
import app.scene.config.SceneConfig
import app.settings.service.Action

/**
 * An alternative [HandlerFactory] implementation for creating a [BatteryChargeFragment].
 * <p>
 * This factory ensures that only a single instance of the battery charge screen can exist at a time.
 *
 * @param descriptor The handler descriptor (unused).
 */
class ScreenConfiguratorAlt(descriptor: HandlerResolver.Descriptor) : HandlerFactory {

    /**
     * Creates a new instance of [BatteryChargeFragment].
     *
     * @param rule The configuration rule (unused).
     * @param action The action that triggered this navigation (unused).
     * @return A new [BatteryChargeFragment].
     */
    override fun create(rule: RemoteConfig.ConfigRule, action: Action): Fragment {
        return BatteryChargeFragment()
    }

    /**
     * Configures the screen object.
     * <p>
     * Enforces a single instance of the battery charge screen.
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
