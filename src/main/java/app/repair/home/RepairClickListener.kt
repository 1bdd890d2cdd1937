/*
 * Starts a repair on click: it logs the event, switches the fragment to REPAIR, stores the click
 * time in the key-value store and on the fragment, and refreshes the view. It then loads the
 * finish Lottie animation asynchronously and plays it once the composition arrives.
 */
package app.repair.home

import android.view.View
import app.cache.prefs.CacheListeners
import app.charge.status.anim.LottieLoader
import app.settings.store.SettingsStore as MmkvStore
import feature.repair.model.RepairState
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class RepairClickListener(private val fragment: RepairHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        CacheListeners.trackEvent("Z_repair_button_click")
        fragment.repairState = RepairState.REPAIR
        val time = System.currentTimeMillis()
        // The time is persisted under a fixed key, so it outlives this fragment instance.
        MmkvStore.getInstance().mmkv.encode("app:today:repair:time", time)
        fragment.lastRepairTime = time
        fragment.updateRepairView(fragment.repairState)
        fragment.binding.repairAnimView.apply {
            imageAssetsFolder = "repair_finish/images"
            LottieLoader.getInstance().loadAnimation(
                "repair_finish/data.json",
                fragment.requireContext(),
                object : LottieListener<LottieComposition> {
                    override fun onResult(result: LottieComposition) {
                        // Progress is reset before the new composition is set, so playback always
                        // starts from the beginning.
                        fragment.binding.repairAnimView.progress = 0.0f
                        fragment.binding.repairAnimView.setComposition(result)
                        fragment.binding.repairAnimView.playAnimation()
                    }
                })
        }
    }
}
