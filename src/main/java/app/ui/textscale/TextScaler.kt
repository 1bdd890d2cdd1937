package app.ui.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer
import app.settings.holder.ModeSettings

/**
 * Keeps a text view's text size at its base size times the app's text scale ([ModeSettings.floatLiveData],
 * the scale of the chosen text mode). The base size is the view's own size when it is made, in pixels.
 */
class TextScaler(val textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    var baseTextSize: Float = textView.textSize

    var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_PX

    /** The current text scale; 1 until the setting is known. */
    val scale: Float
        get() = ModeSettings.instance.floatLiveData.value ?: 1f

    val scaleObserver: Observer<Float> = Observer { value ->
        textView.setTextSize(textSizeUnit, baseTextSize * (value ?: 1f))
    }

    fun observeTextScale() {
        ModeSettings.instance.floatLiveData.observeForever(scaleObserver)
    }
}
