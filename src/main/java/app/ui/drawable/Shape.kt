package app.ui.drawable

import android.graphics.drawable.GradientDrawable

/** The shapes [DrawableBuilder] draws, as GradientDrawable names them. */
enum class Shape(val value: Int) {
    RECTANGLE(GradientDrawable.RECTANGLE),
    OVAL(GradientDrawable.OVAL)
}
