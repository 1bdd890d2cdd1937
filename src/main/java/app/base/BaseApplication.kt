package app.base

import android.app.Application
import android.content.Context
import app.base.lib.core.app.delegate.ApplicationDelegate
import java.lang.reflect.Modifier

/**
 * The process's Application. It hands the process to the app's delegate: the [ApplicationDelegate]
 * subclass nested in the concrete Application class (for app.ads.AdsApplication, its AdConfig),
 * created with this Application, gets each of the Application's lifecycle calls.
 */
open class BaseApplication : Application() {

    private lateinit var delegate: ApplicationDelegate

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        delegate = createDelegate()
        delegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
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
