package app.ui.lesson.overlay

import android.view.View
import androidx.lifecycle.Observer
import app.battery.StateEvent

class ProgressObserver<T>(
    @JvmField val fragment: EmptyScreenFragment,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val progress = (value as StateEvent).progress
        if (progress > 0) {
            updateProgressViews(progress)
        }
    }

    private fun updateProgressViews(value: Int) {
        val percentText =
            (
                fragment.binding()
            ).percentText
        percentText.text = "$value%"
        percentText.setVisibility(View.VISIBLE)

        val lottieProgress =
            (
                fragment.binding()
            ).lottieView
        val frameValue = (value * 58) / 100
        lottieProgress.setFrame(frameValue.coerceAtLeast(1))
        lottieProgress.setVisibility(View.VISIBLE)
    }
}
