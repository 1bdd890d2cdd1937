package vendor.sdk.runtime.impl

import android.content.Intent
import app.apk.cleanup.popup.AppInstallPopupScenes
import app.apk.cleanup.popup.RechargeOutPopupScenes
import app.resolve.handler.HandlerFactory
import app.resolve.handler.HandlerResolver
import app.ui.configure.ScreenConfiguratorAlt

/**
 * Stand-in for the outside scene SDK's module of the app (not rebuilt; the SDK's own module lists the app's scene
 * factories): which scene a system event starts. The table is this build's own, since no file of the app names the
 * events: power connected opens the lock/charging screen (a factory's page), power disconnected the charger-out
 * popup scene and an app installed the app-install popup scene (popup scenes by their id in the app's registry).
 */
class ServiceModule {
    /**
     * A scene: its name, the factory of its page or else its popup scene's id, whether it is a power scene (the
     * battery scenes' interval applies) and the data scheme its event carries.
     */
    class Scene(
        val name: String,
        val factory: ((HandlerResolver.Descriptor) -> HandlerFactory)? = null,
        val popupId: Int = 0,
        val power: Boolean = false,
        val scheme: String? = null,
    )

    val scenes: Map<String, Scene> = mapOf(
        Intent.ACTION_POWER_CONNECTED to Scene("lock", ::ScreenConfiguratorAlt, power = true),
        Intent.ACTION_POWER_DISCONNECTED to Scene("recharge_out", popupId = RechargeOutPopupScenes.ID, power = true),
        Intent.ACTION_PACKAGE_ADDED to Scene("app_install", popupId = AppInstallPopupScenes.ID, scheme = "package"),
    )
}
