/*
 * Each draw fills the current bounds with one rounded rectangle using a single paint, set up once.
 * Alpha and colour filter changes go to that paint and trigger a redraw.
 */
package app.ui.widget.base.view.shape.drawable

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * A rectangle with rounded corners ([cornerRadius], pixels), filled with [bitmap] when there is one, else with
 * [color].
 */
class RoundedDrawable(private val bitmap: Bitmap?, private val color: Int) : Drawable() {

    var cornerRadius: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        if (bitmap != null) {
            // The shader sits at the canvas origin at the bitmap's own size and is not scaled to
            // the bounds. Beyond the bitmap's edges, CLAMP repeats its edge pixels.
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        } else {
            color = this@RoundedDrawable.color
        }
    }

    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Always translucent, because the rounded corners leave pixels uncovered.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
