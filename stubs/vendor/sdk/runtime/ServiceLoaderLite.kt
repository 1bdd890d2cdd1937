package vendor.sdk.runtime

import android.app.Application
import android.util.Log
import vendor.sdk.SdkConfig

/** Stand-in for an outside SDK's entry point (the SDK itself is not part of the build): init only logs the set-up. */
object ServiceLoaderLite {
    @JvmStatic
    fun init(application: Application, config: SdkConfig) {
        Log.i("ServiceLoaderLite", "set up for " + application.packageName + " with " + config.module)
    }
}
