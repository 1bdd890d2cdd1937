/*
 * Picks a battery-level band and its Lottie asset from PowerData.power, and reloads the fragment's
 * animation only when the band differs from the one already shown.
 */
package app.usage.power

import app.charge.status.anim.LottieLoader as PowerAnimLoader
import app.feature.usage.helper.anim.data.PowerData
import app.charge.status.level.ChargeLevel

class PowerLevelRunnable(val fragment: UsageStatsFragment, val data: PowerData) : Runnable {
    override fun run() {
        // The bands are 0–20 LOW, 21–54 MIDDLE_LOW, 55–79 MIDDLE_HIGH and 80–100 HIGH, and values
        // outside 0–100 fall back to HIGH; e.g. 60 selects orange_high_data.json.
        val path = if (data.power in 0..20) {
            fragment.powerLevel = ChargeLevel.LOW
            "consume_power/red_data.json"
        } else if (data.power in 21..79) {
            if (data.power in 55..79) {
                fragment.powerLevel = ChargeLevel.MIDDLE_HIGH
                "consume_power/orange_high_data.json"
            } else {
                fragment.powerLevel = ChargeLevel.MIDDLE_LOW
                "consume_power/orange_low_data.json"
            }
        } else if (data.power in 80..100) {
            fragment.powerLevel = ChargeLevel.HIGH
            "consume_power/blue_data.json"
        } else {
            fragment.powerLevel = ChargeLevel.HIGH
            "consume_power/blue_data.json"
        }

        // Because currentLevel is recorded after each load, repeated runs within one band do not
        // restart the animation; requireContext needs the fragment to be attached.
        if (fragment.currentLevel != fragment.powerLevel) {
            fragment.binding.animView.clearAnimation();
            fragment.binding.animView.setProgress(0f);
            fragment.binding.animView.imageAssetsFolder = "consume_power/images"
            PowerAnimLoader.getInstance().loadAsset(path, fragment.requireContext(), CompositionListener(fragment))
            fragment.currentLevel = fragment.powerLevel
        }
    }
}
