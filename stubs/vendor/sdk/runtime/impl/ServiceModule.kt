package vendor.sdk.runtime.impl

import android.content.Intent
import app.resolve.handler.HandlerFactory
import app.resolve.handler.HandlerResolver
import app.ui.configure.ScreenConfiguratorAlt

/**
 * Stand-in for the outside scene SDK's module of the app (not rebuilt; the SDK's own module lists the app's scene
 * factories): which factory makes the page of the scene that a system event starts. The table is this build's own,
 * since no file of the app names the events: power connected opens the lock/charging screen.
 */
class ServiceModule {
    /** A scene: its name and the factory of its page. */
    class Scene(val name: String, val factory: (HandlerResolver.Descriptor) -> HandlerFactory)

    val scenes: Map<String, Scene> = mapOf(
        Intent.ACTION_POWER_CONNECTED to Scene("lock", ::ScreenConfiguratorAlt),
    )
}
