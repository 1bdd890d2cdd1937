package vendor.sdk.runtime

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import app.ad.delay.SceneFragment
import app.ads.config.RemoteConfig
import app.navigation.router2.RouteException
import app.resolve.handler.HandlerResolver
import app.safe.SafeActivity
import app.scene.config.SceneConfig
import app.scenes.home.env.HEnv
import app.settings.service.Action
import app.trigger.bat.BatEnv
import app.trigger.limit.LimitChecker
import app.ui.extras.SceneExtras
import app.ui.lock.help.PrefsHolder
import app.ui.swipe.SceneRequest
import app.ui2.HostActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import picker.dialog.PickerState
import vendor.sdk.SdkConfig
import vendor.sdk.runtime.impl.ServiceModule

/**
 * Stand-in for the outside scene SDK's entry point (not rebuilt). Set up with the app's module, it listens for the
 * system events the module names. On one it asks the app's caps ([passesCaps]); if they let the scene show, it makes
 * the scene's page (by its factory, or the app's popup scene host page for a popup scene), shows it in the app's
 * scene host (SafeActivity, or HostActivity for a popup scene), handing it over as a SceneRequest under
 * SceneExtras.requestKey, and counts the show.
 */
object ServiceLoaderLite {
    private const val TAG = "ServiceLoaderLite"

    @JvmStatic
    fun init(application: Application, config: SdkConfig) {
        val module = config.module as? ServiceModule ?: return
        Log.i(TAG, "set up for " + application.packageName + " with " + module.scenes.keys)
        module.scenes.forEach { (action, scene) ->
            val filter = IntentFilter(action).apply { scene.scheme?.let(::addDataScheme) }
            application.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (passesCaps(scene) && show(context, scene)) {
                            LimitChecker.service.incDailyShowCount(false)
                            if (scene.power) BatEnv.pcSettings.incDailyShowCount(false)
                        }
                    }
                }
            }, filter)
        }
    }

    /** The app's caps: the delay after install, the power scenes' interval, then the daily limit. */
    suspend fun passesCaps(scene: ServiceModule.Scene): Boolean {
        val refusal = when {
            !HEnv.isHomeDelayPassed() -> "home delay"
            scene.power && !intervalPassed() -> "interval"
            LimitChecker.isDailyLimited() -> "daily limit"
            else -> return true
        }
        Log.i(TAG, scene.name + " refused: " + refusal)
        return false
    }

    private suspend fun intervalPassed() = try {
        BatEnv.checkIntervalPassed()
        true
    } catch (e: RouteException) {
        false
    }

    /** Shows a scene's page in its host; false when the scene makes none. */
    @JvmStatic
    fun show(context: Context, scene: ServiceModule.Scene): Boolean {
        val request: SceneRequest
        val factory = scene.factory
        if (factory != null) {
            val handler = factory(HandlerResolver.Descriptor(context.packageName, "", listOf(scene.name), ""))
            val config = SceneConfig().also(handler::configure)
            val rule = RemoteConfig.ConfigRule().apply { key = scene.name }
            val page = handler.create(rule, object : Action {
                override fun run() {}
            }) as? Fragment ?: return false
            request = SceneRequest(page, scene.name, scene.name)
            if (config.animated) {
                request.enterAnim = android.R.anim.fade_in
                request.exitAnim = android.R.anim.fade_out
            }
        } else {
            val page = SceneFragment()
            page.arguments = Bundle().apply { putParcelable(SceneFragment.argsKey, PickerState(scene.popupId, false, scene.name)) }
            request = SceneRequest(page, scene.name, scene.name)
        }
        PrefsHolder.getInstance().put(SceneExtras.requestKey, request)
        val host = if (factory != null) SafeActivity::class.java else HostActivity::class.java
        context.startActivity(Intent(context, host).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }
}
