/*
 * Refreshes the view after the repair popup and shows the model score for a full battery on a
 * same-day repair. It then recomputes loadState from the current battery score.
 */
package app.repair.home

import animation.transition.DateFormatter
import app.help.mapper.manager.BatteryMonitor

class RepairScoreRunnable(private val fragment: RepairHomeFragment) : Runnable {
    override fun run() {
        fragment.updateRepairView(fragment.repairState)
        fragment.binding.repairScoreTv.text =
            fragment.requireModel().getScore(100, true).toString()
        fragment.loadState = fragment.requireModel().getScore(
            BatteryMonitor.batteryInfo.score, fragment.getLastRepairTime() != 0L && !DateFormatter
                .isDifferentDay(fragment.getLastRepairTime())
        )
    }
}
