package app.ui.drawable

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Builds a plain shape drawable: its shape, fill colour and corner radius. */
class DrawableBuilder {

    private var shape = Shape.RECTANGLE
    private var color = Color.TRANSPARENT
    private var cornerRadius = 0f

    fun setShape(shape: Shape): DrawableBuilder {
        this.shape = shape
        return this
    }

    /** The fill colour, as Color.parseColor reads it ("#RRGGBB", "#AARRGGBB" or a colour name). */
    fun setColor(color: String): DrawableBuilder {
        this.color = Color.parseColor(color)
        return this
    }

    /** The corner radius, in dp when [inDp], else in pixels. */
    fun setCornerRadius(radius: Float, inDp: Boolean): DrawableBuilder {
        cornerRadius = if (inDp) radius * Resources.getSystem().displayMetrics.density else radius
        return this
    }

    fun build(): Drawable = GradientDrawable().apply {
        shape = this@DrawableBuilder.shape.value
        setColor(this@DrawableBuilder.color)
        cornerRadius = this@DrawableBuilder.cornerRadius
    }
}
