/*
 * Sets up the application class, which also hands WorkManager a default configuration, and a
 * nested AdConfig that wraps an Application for a router-style base. AdConfig answers the base
 * class's hooks with an intent receiver, fixed display and launch options, and a route SdkApi
 * taken from the shared app component. When its initialize runs, the superclass setup comes first
 * and then a settings task that turns on the cache registry and fills the QueryBuilder instance
 * with paths and per-key timeouts.
 */
package app.ads

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import app.ads.base.Configurator
import app.activity.tracker.RouterApplication
import app.base.BaseApplication
import app.cache.store.CacheRegistry
import app.config4.ConfigOptions
import app.config4.PlacementOptions
import app.config4.Point
import app.launch.LaunchTarget
import app.navigation.router.QueryBuilder
import app.proxy.component.AppComponentHolder
import app.receiver.IntentReceiver
import app.receiver.impl.IntentReceiverImpl
import app.sdk.api.SdkApi
import com.android.nwctsiu.dkhctstech.R
import java.util.concurrent.Callable

class AdsApplication : BaseApplication(), Configuration.Provider {

    class AdConfig(app: Application) : RouterApplication(app) {

        @JvmField
        val cleanupTask: Runnable = AdSettingsConfigurator()

        override fun getIntentReceiver(): IntentReceiver {
            return IntentReceiverImpl()
        }

        override fun getConfigOptions(): ConfigOptions {
            return ConfigOptions(
                false,
                Point(
                    R.drawable.hag,
                    R.drawable.xs9,
                ),
                LaunchActivityProvider,
                null,
                false,
                false,
                PlacementOptions(
                    placementConfig,
                ),
            )
        }

        override fun getRouteConfig(): SdkApi {
            val holder = AppComponentHolder.appComponent.value
            // Uses baseComponent when it is non-null and falls back to the appInfo value only
            // otherwise.
            return holder.baseComponent
                ?: holder.appInfo.value
        }

        override fun initialize() {
            super.initialize()
            // The settings task runs only after the superclass has finished its own
            // initialization.
            cleanupTask.run()
        }

        override fun attachBaseContext(base: Context) {
            super.attachBaseContext(base)
        }

        class AdSettingsConfigurator : Configurator() {
            override fun configure() {
                val referrerUrl = QueryBuilder.getInstance()
                CacheRegistry.instance.enabled = true
                referrerUrl.strict = true
                referrerUrl.cached = true
                // Both paths are added after strict and cached are switched on, plaque first and
                // then video.
                referrerUrl.addPath("plaque")
                referrerUrl.addPath("video")
                // Each key gets its own timeout: msg is given -1 and video 10000.
                referrerUrl.putTimeout("msg", -1L)
                referrerUrl.putTimeout("video", 10000L)
            }
        }

        companion object {

            object LaunchActivityProvider : Callable<Class<*>> {
                override fun call(): Class<*> {
                    // Hands the launch class over through a Callable, so it is produced only when
                    // call is made.
                    return LaunchTarget::class.java
                }
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
    }

    /** WorkManager sets itself up on first use (WorkManager.getInstance) with this configuration. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()
}
