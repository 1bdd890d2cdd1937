/*
 * Drives the repair screen's score counter from a value animator, reading and writing the
 * fragment's state on each frame. While testing, the counter falls from 100 toward loadState;
 * while repairing, it rises from loadState toward a model target. At the end of the animation,
 * testing becomes TESTING_FINISH, while repair becomes REPAIR_FINISH and shows a popup whose close
 * or error posts RepairScoreRunnable. Each counter value picks a color and mode, and the list is
 * rebuilt only on a mode change.
 */
package app.repair.home

import android.animation.ValueAnimator
import android.util.Log
import app.base.common.popup.PopupCallback
import app.base.common.popup.PopupManager
import animation.transition.DateFormatter
import app.core.ext.uiHandler
import app.help.mapper.manager.BatteryMonitor
import feature.repair.model.RepairState

class RepairAnimatorListener(private val fragment: RepairHomeFragment) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Once repair has finished, later frames change nothing, so the last counter value stays
        // on screen.
        if (fragment.repairState == RepairState.REPAIR_FINISH) {
            return
        }
        Log.i("RepairFragment", "initListener: animatedFraction:${valueAnimator.animatedFraction}")
        if (valueAnimator.animatedFraction == 1.0f) {
            if (fragment.repairState == RepairState.TESTING) {
                fragment.repairState = RepairState.TESTING_FINISH
                fragment.updateRepairView(fragment.repairState)
            } else if (fragment.repairState == RepairState.REPAIR) {
                fragment.repairState = RepairState.REPAIR_FINISH
                // Close and error post the same runnable, so the final score refresh runs even if
                // the popup fails.
                PopupManager.show("extra_mfzs", fragment.childFragmentManager,
                    object : PopupCallback() {
                        override fun onClose() {
                            super.onClose()
                            fragment.uiHandler().post(RepairScoreRunnable(fragment))
                        }

                        override fun onError(msg: String) {
                            super.onError(msg)
                            fragment.uiHandler().post(RepairScoreRunnable(fragment))
                        }
                    })
            }
            fragment.binding.repairScoreTv.text = "${fragment.loadState}"
        }
        when (fragment.repairState) {
            RepairState.TESTING -> {
                val multiple = valueAnimator.animatedValue as Float
                // With loadState 70 and an animated value of 0.5, the counter is 100 - 0.5 * 30 =
                // 85.
                fragment.counter = (100 - multiple * (100 - fragment.loadState)).toInt()
            }

            RepairState.TESTING_FINISH -> {}
            RepairState.REPAIR -> {
                val target = fragment.requireModel().getScore(
                    BatteryMonitor.batteryInfo.score,
                    fragment.getLastRepairTime() != 0L && !DateFormatter
                        .isDifferentDay(fragment.getLastRepairTime())
                )
                val multiple = valueAnimator.animatedValue as Float
                val max = (target - fragment.loadState) * multiple
                // With loadState 70, target 98 and an animated value of 0.5, the counter is 70 +
                // 14 = 84.
                fragment.counter = fragment.loadState + max.toInt()
                // The counter never shows 93 or 94; both are raised to 95.
                if (fragment.counter == 94 || fragment.counter == 93) {
                    fragment.counter = 95
                }
            }

            RepairState.REPAIR_FINISH -> {}
        }
        fragment.binding.repairScoreTv.text = "${fragment.counter}"
        val color = when (fragment.counter) {
            in 0..59 -> {
                fragment.mode = 2
                "#FF2F4D"
            }

            in 60..79 -> {
                fragment.mode = 1
                "#FF9812"
            }

            else -> {
                // A counter outside 0..100 gets this color but keeps the previous mode.
                if (fragment.counter in 80..100) {
                    fragment.mode = 0
                }
                "#0389EF"
            }
        }

        // Comparing against pendingIndex keeps the list from being reset on every frame.
        if (fragment.pendingIndex == fragment.mode) {
            return
        }

        fragment.pendingIndex = fragment.mode
        fragment.adapter.setList(
            fragment.requireModel().getRepairList(
                BatteryMonitor.batteryInfo.score,
                color,
                fragment.getLastRepairTime() != 0L && !DateFormatter
                    .isDifferentDay(fragment.getLastRepairTime())
            )
        )
    }
}
