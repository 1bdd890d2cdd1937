package app.splash.ad

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.clicks.PermissionRequester
import app.clicks.SessionManager
import app.common.core.base.storage.prefs.Prefs
import app.splash.loader.AdRequester
import codec.text.ByteText
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The splash screen. Its steps run in turn: on a first start the consent dialogs ([PermissionRequester]; refused
 * twice, the splash ends), the permissions, the session (placement table and app config in, [SessionManager]),
 * then [LoadAdStep] loads the splash ad and counts it down, [AdDisplayTask] shows [SplashAdFragment] (which shows
 * the ad once it has loaded, or gives up after its timeout) and, after its end state and the splash's delay, the
 * home page opens.
 */
class SplashActivity : AppCompatActivity() {

    /** The frame that holds [SplashAdFragment]. */
    val containerId: Int = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash starts over when recreated, so the fragments of the earlier instance are not restored.
        super.onCreate(null)
        setContentView(FrameLayout(this).apply { id = containerId })
        lifecycleScope.launch {
            // A first start: the consent dialogs have not written their agree time yet.
            if (Prefs.getLong(ByteText.decode(byteArrayOf(), 221), 0L) == 0L) {
                val agreed = suspendCoroutine { PermissionRequester.requestWithRationale(this@SplashActivity, ResumeCallback(it)) }
                if (!agreed) {
                    finish()
                    return@launch
                }
            }
            suspendCoroutine { PermissionRequester.requestPermissions(this@SplashActivity, arrayOf(), RunnableCallback(Runnable {}), ResultForwarder(it)) }
            suspendCoroutine { SessionManager.sessionLazy.value.start(this@SplashActivity, ResultForwarder(it)) }
            LoadAdStep(this@SplashActivity).run()
            AdDisplayTask(this@SplashActivity).run()
            openHome()
        }
    }

    private fun openHome() {
        ARouter.getInstance().build(HOME_PAGE).navigation(this)
        finish()
    }

    /** What a step works on, by the name its log lines give. */
    class AdDisplay(private val name: String) {
        fun name(): String = name
    }

    /**
     * Loads the splash ad ([AdLoadTask]) and counts it down ([CountdownRunnable]); the result also reaches
     * [SplashAdFragment] through the ad event bus. An ad the router already holds is not loaded again: it counts as
     * loaded.
     */
    class LoadAdStep(val activity: SplashActivity) {
        val adDisplay = AdDisplay("LoadAdStep")

        suspend fun run(): Boolean = suspendCoroutine { continuation ->
            val counter = AtomicInteger(1)
            AdLoadTask(this, counter, CountdownRunnable(counter, continuation)).execute()
            AdRequester.instance.run { hasCache(placement, true) }
        }
    }

    /**
     * Shows [SplashAdFragment] and waits until it reports its end: the ad closed (-3), failed (-2), did not load
     * or timed out (-3), then the splash's delay ([SplashDelayCoroutine]). A click (-1) is not the end: the ad
     * closes afterwards.
     */
    class AdDisplayTask(val activity: SplashActivity) {
        val adDisplay = AdDisplay("AdDisplayTask")

        suspend fun run(): Boolean = suspendCoroutine { continuation ->
            val fragment = SplashAdFragment()
            activity.supportFragmentManager.beginTransaction()
                .add(activity.containerId, fragment)
                .commitNow()
            val code = Ref.IntRef()
            val state = fragment.getViewModel().state
            state.observe(activity, object : Observer<Int> {
                override fun onChanged(value: Int) {
                    if (value == -1) return
                    state.removeObserver(this)
                    code.element = value
                    activity.lifecycleScope.launch(block = SplashDelayCoroutine(TimeoutResumer<Int>(this@AdDisplayTask, continuation), code))
                }
            })
        }
    }

    companion object {
        /** The home page's route (MirorioMainActivity). */
        const val HOME_PAGE = "/mirorio/pages/main"
    }
}
