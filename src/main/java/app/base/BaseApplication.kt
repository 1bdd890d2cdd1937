package app.base

import android.app.Application
import android.content.Context
import ad.manager.render.AdManager
import app.base.lib.core.app.delegate.ApplicationDelegate
import java.lang.reflect.Modifier

/**
 * The process's Application. It hands the process to the app's delegate: the [ApplicationDelegate]
 * subclass nested in the concrete Application class (for app.ads.AdsApplication, its AdConfig),
 * created with this Application, gets each of the Application's lifecycle calls. The ad SDK's application hooks
 * (AdManager: its adapters, the ad whitelist and the started-activity count) run first, as the SDK's own
 * application runs them.
 */
open class BaseApplication : Application() {

    private lateinit var delegate: ApplicationDelegate

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AdManager.getInstance().applicationAttachBaseContext(this, base)
        delegate = createDelegate()
        delegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        AdManager.getInstance().applicationOnCreate(this)
        delegate.initialize()
    }

    override fun onTerminate() {
        delegate.releaseResources()
        super.onTerminate()
    }

    /** Creates the delegate nested in this Application's class, giving it this Application. */
    private fun createDelegate(): ApplicationDelegate {
        val type = javaClass.declaredClasses.firstOrNull {
            ApplicationDelegate::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers)
        } ?: throw IllegalStateException(javaClass.name + " declares no ApplicationDelegate")
        return type.getConstructor(Application::class.java).newInstance(this) as ApplicationDelegate
    }
}
