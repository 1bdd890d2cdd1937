package ui.extensions

import android.widget.TextView
import androidx.annotation.ColorInt

/** Sets the text colour when one is given (0: none given, the view keeps its colour). */
fun TextView.applyTextColor(@ColorInt color: Int) {
    if (color != 0) {
        setTextColor(color)
    }
}
