/*
 * Observes battery state and shows the level in two ways: as a percent label and as a frame of the
 * progress animation. Both views are read from the fragment's EmptyScreenBinding.
 */
package app.ui.lesson.overlay

import android.view.View
import androidx.lifecycle.Observer
import app.battery.BatteryMonitor
import app.ui.databinding.EmptyScreenBinding

class ProgressObserver<T>(
    @JvmField val fragment: EmptyScreenFragment,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        // The cast throws a ClassCastException if anything other than a BatteryState is delivered.
        val progress = (value as BatteryMonitor.BatteryState).level
        // A level of zero or less leaves both views as they were.
        if (progress > 0) {
            updateProgressViews(progress)
        }
    }

    private fun updateProgressViews(value: Int) {
        val percentText =
            (
                fragment.binding<EmptyScreenBinding>()
            ).percentText
        percentText.text = "$value%"
        percentText.setVisibility(View.VISIBLE)

        val lottieProgress =
            (
                fragment.binding<EmptyScreenBinding>()
            ).lottieView
        // Integer division maps levels 0–100 onto frames 0–58. For example, level 50 gives
        // 2900/100 = 29, and level 1 gives 58/100 = 0, which coerceAtLeast raises to 1.
        val frameValue = (value * 58) / 100
        lottieProgress.setFrame(frameValue.coerceAtLeast(1))
        lottieProgress.setVisibility(View.VISIBLE)
    }
}
