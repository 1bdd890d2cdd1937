package app.splash.ad

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * The splash screen. Its steps run in turn: [LoadAdStep] starts loading the splash ad, [AdDisplayTask] shows
 * [SplashAdFragment] (which shows the ad once it has loaded, or gives up after its timeout) and waits for the
 * fragment's end state; then the home page opens.
 */
class SplashActivity : AppCompatActivity() {

    /** The frame that holds [SplashAdFragment]. */
    val containerId: Int = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = containerId })
        lifecycleScope.launch {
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

    /** Starts loading the splash ad ([AdLoadTask]); the result reaches [SplashAdFragment] through the ad event bus. */
    class LoadAdStep(val activity: SplashActivity) {
        val adDisplay = AdDisplay("LoadAdStep")

        fun run() {
            val counter = AtomicInteger(1)
            AdLoadTask(this, counter, Runnable {
                Log.d(TAG, adDisplay.name() + ": load finished, " + counter.get() + " left")
            }).execute()
        }
    }

    /**
     * Shows [SplashAdFragment] and waits until it reports its end: the ad closed (-3), failed (-2), did not load
     * or timed out (-3). A click (-1) is not the end: the ad closes afterwards.
     */
    class AdDisplayTask(val activity: SplashActivity) {
        val adDisplay = AdDisplay("AdDisplayTask")

        suspend fun run(): Boolean = suspendCoroutine { continuation ->
            val fragment = SplashAdFragment()
            activity.supportFragmentManager.beginTransaction()
                .add(activity.containerId, fragment)
                .commitNow()
            val resumer = TimeoutResumer<Int>(this, continuation)
            val state = fragment.getViewModel().state
            state.observe(activity, object : Observer<Int> {
                override fun onChanged(value: Int) {
                    if (value == -1) return
                    state.removeObserver(this)
                    resumer.onResult(value)
                }
            })
        }
    }

    companion object {
        private const val TAG = "SplashActivity"

        /** The home page's route (MirorioMainActivity). */
        const val HOME_PAGE = "/mirorio/pages/main"
    }
}
