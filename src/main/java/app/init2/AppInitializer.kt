package app.init2

import android.app.Application
import android.content.Context
import app.media.model.Function
import app.navigation.router.QueryBuilder
import app.databinding.ActivityCallbacksDispatcher
import app.crash.report.CrashHandler
import app.ui.element.Attribute
import app.battery.ForegroundTracker
import app.install.cleanup.AppInstallCleanApkTask
import app.network.proxy.state.RouterResult
import app.platform.modules.api.core.init.hooks.PackageStore
import strings.codec.core.ByteText.ByteStrings

/**
 * AppInitializer does all its work in onCreate; the memory, context and terminate hooks are empty.
 */
class AppInitializer : PackageStore {
    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun attachBaseContext(
        application: Application,
        activity: Context
    ) {
    }

    override fun onCreate(application: Application) {
        // Install the crash handler only once, keeping the previous default handler
        if (!CrashHandler.installed) {
            // The flag is set before the handler swap, so a repeated onCreate neither reinstalls
            // the handler nor saves CrashHandler's own handler as the previous default.
            CrashHandler.installed = true
            CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.UncaughtHandler)
        }
        // The same dispatcher instance receives the activity callbacks and is given the two
        // listeners below.
        application.registerActivityLifecycleCallbacks(
            ActivityCallbacksDispatcher.getInstance()
        )

        ActivityCallbacksDispatcher.getInstance().register(ForegroundTracker.trackerLazy.value)
        ActivityCallbacksDispatcher.getInstance().register(AppInstallCleanApkTask.getInstance())
        // The type arguments Attribute? and Boolean make R Boolean, which the cast at the end of
        // apply depends on.
        QueryBuilder.getInstance().addCondition(ReadyCheck<Attribute?, Boolean>(application))
    }

    override fun priority(): Int = 0

    override fun isAsync(): Boolean = false

    override fun onTerminate(application: Application) {
    }

    /**
     * ReadyCheck ignores its parameter and yields true when any of the three RouterResult checks
     * holds.
     */
    class ReadyCheck<T, R>(val application: Application) : Function<T, R> {
        override fun apply(param: T): R {
            var smallResult = false
            // When shouldRunProxy is true, the device check is skipped and smallResult stays
            // false, since the result is already true.
            val connectionResult = RouterResult.shouldRunProxy()
            if (!connectionResult) {
                smallResult =
                    RouterResult.isDeviceRestricted(
                        application
                    )
            }
            // The region check runs on every call and reports a count of 1 each time it is true.
            val jobResult = RouterResult.isRestrictedRegion()
            if (jobResult) {
                RouterResult.reportCount(1)
            }
            val hookResult = smallResult || jobResult || connectionResult
            // This unchecked cast is only valid when R is Boolean; any other R fails with
            // ClassCastException where the caller uses the result.
            return hookResult as R
        }
    }

    companion object{
        /**
         * This block runs once, when the AppInitializer class is initialized.
         */
        init {
            ByteStrings.decode(byteArrayOf(), 223)
        }
    }
}
