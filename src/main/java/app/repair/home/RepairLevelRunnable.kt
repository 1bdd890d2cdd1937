/*
 * Applies one battery reading to the repair screen, using the fragment held by the observer. It
 * sets the starting score only once, maps the battery score to a charge level and Lottie file, and
 * reloads the animation only while testing and when the level changed. It rebuilds the repair list
 * only when the score differs from the last one applied.
 */
package app.repair.home

import animation.transition.DateFormatter
import app.charge.status.level.ChargeLevel
import app.help.mapper.manager.BatteryMonitor
import app.charge.status.anim.LottieLoader
import feature.repair.model.RepairState

class RepairLevelRunnable(
    private val observer: RepairBatteryObserver,
    private val batteryInfo: BatteryMonitor.BatteryInfo
) : Runnable {
    override fun run() {
        val fragment = observer.fragment
        // This is true only when a repair time is stored and that time falls on the current day.
        val clickTest = (fragment.getLastRepairTime() != 0L && !DateFormatter.isDifferentDay(
            fragment.getLastRepairTime()
        ))
        // Zero marks an unset starting score, so later readings leave an existing score alone.
        if (fragment.loadState == 0) {
            fragment.loadState =
                fragment.requireModel().getScore(batteryInfo.score, clickTest)
        }
        val fileName: String
        when (batteryInfo.score) {
            in 0..20 -> {
                fragment.priority = ChargeLevel.LOW
                fileName = "red_data.json"
            }

            in 21..79 -> {
                fragment.priority = ChargeLevel.MIDDLE_HIGH
                fileName = "orange_data.json"
            }

            in 80..100 -> {
                fragment.priority = ChargeLevel.HIGH
                fileName = "blue_data.json"
            }

            else -> {
                fragment.priority = ChargeLevel.HIGH
                fileName = "blue_data.json"
            }
        }
        // TESTING is the first constant, so the <= check holds only while testing.
        if (fragment.displayMode != fragment.priority && fragment.repairState <= RepairState.TESTING) {
            fragment.binding.apply {
                repairAnimView.imageAssetsFolder = "repair/images"
                LottieLoader.getInstance()
                    .loadAnimation(
                        "repair/$fileName",
                        fragment.requireContext(),
                        RepairCompositionListener(fragment)
                    )
            }
            fragment.displayMode = fragment.priority
        }
        if (fragment.selectedIndex != batteryInfo.score) {
            fragment.adapter.setList(
                fragment.requireModel().getRepairList(batteryInfo.score, null, clickTest)
            )
            fragment.selectedIndex = batteryInfo.score
        }
    }
}
