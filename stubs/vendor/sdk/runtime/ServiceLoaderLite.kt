package vendor.sdk.runtime

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.fragment.app.Fragment
import app.ads.config.RemoteConfig
import app.resolve.handler.HandlerResolver
import app.safe.SafeActivity
import app.scene.config.SceneConfig
import app.settings.service.Action
import app.ui.extras.SceneExtras
import app.ui.lock.help.PrefsHolder
import app.ui.swipe.SceneRequest
import vendor.sdk.SdkConfig
import vendor.sdk.runtime.impl.ServiceModule

/**
 * Stand-in for the outside scene SDK's entry point (not rebuilt). Set up with the app's module, it listens for the
 * system events the module names; on one it asks the scene's factory for its page and shows it in the app's scene
 * host (SafeActivity), handing it over as a SceneRequest under SceneExtras.requestKey.
 */
object ServiceLoaderLite {
    @JvmStatic
    fun init(application: Application, config: SdkConfig) {
        val module = config.module as? ServiceModule ?: return
        Log.i("ServiceLoaderLite", "set up for " + application.packageName + " with " + module.scenes.keys)
        val filter = IntentFilter().apply { module.scenes.keys.forEach(::addAction) }
        application.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                module.scenes[intent.action]?.let { show(context, it) }
            }
        }, filter)
    }

    /** Shows a scene's page: made by its factory, set as the factory configures it. */
    @JvmStatic
    fun show(context: Context, scene: ServiceModule.Scene) {
        val factory = scene.factory(HandlerResolver.Descriptor(context.packageName, "", listOf(scene.name), ""))
        val config = SceneConfig().also(factory::configure)
        val rule = RemoteConfig.ConfigRule().apply { key = scene.name }
        val page = factory.create(rule, object : Action {
            override fun run() {}
        }) as? Fragment ?: return
        val request = SceneRequest(page, scene.name, scene.name)
        if (config.animated) {
            request.enterAnim = android.R.anim.fade_in
            request.exitAnim = android.R.anim.fade_out
        }
        PrefsHolder.getInstance().put(SceneExtras.requestKey, request)
        context.startActivity(Intent(context, SafeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
