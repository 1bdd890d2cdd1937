package app.resolve.handler

import app.ads.config.RemoteConfig
import app.scene.config.SceneConfig
import app.settings.service.Action

/**
 * Makes the page of one scene: [create] gives the page object (a fragment, a dispatch key, ...) for a config rule,
 * [configure] sets how the scene is shown.
 */
interface HandlerFactory {
    fun create(rule: RemoteConfig.ConfigRule, action: Action): Any?

    fun configure(config: SceneConfig)
}
