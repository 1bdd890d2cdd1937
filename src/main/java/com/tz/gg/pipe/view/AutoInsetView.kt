/*
 * Sizes the view to the top system window inset. onApplyWindowInsets copies the four system window
 * insets into the public insets Rect and requests a layout when the top value differs from the
 * current measured height. onMeasure then reports the width given by the parent and insets.top as
 * the height. Once a positive top inset is stored, later inset dispatches leave the Rect as it is.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import platform.base.framework.module.util.log.Logger
import platform.common.tools.logging.level.check.LogLevels
import app.crypto.StringDecryptor
import support.encoding.text.bytes.ByteStrings

class AutoInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Exposed as a plain Java field; onMeasure reads its top for the height.
     */
    @JvmField
    val insets = Rect()

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            ByteStrings.decode(byteArrayOf(), 113)
        }
    }

    /**
     * The width is the spec's size whatever its mode, so the parent's limit is used as given.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        MeasureSpec.getMode(widthMeasureSpec)
        MeasureSpec.getSize(widthMeasureSpec)
        // The view is as tall as the top system window inset.
        setMeasuredDimension(widthSize, insets.top)
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val rect = this.insets
        // A stored top of 0 does not count as set, so the next dispatch overwrites all four values
        // again.
        if (rect.top > 0)
            return insets
        rect.left = insets.systemWindowInsetLeft
        this.insets.top = insets.systemWindowInsetTop
        this.insets.right = insets.systemWindowInsetRight
        this.insets.bottom = insets.systemWindowInsetBottom
        if (LogLevels.isEnabled(1)) {
            val message = StringDecryptor.decrypt2(byteArrayOf(), 129) + this.insets +
                ByteStrings.decode(byteArrayOf(), 208) + hashCode() +
                StringDecryptor.decrypt2(byteArrayOf(), 30) + insets.isConsumed
            Logger.debug(message)
        }
        // Example: a top inset of 63 while the measured height is still 0 triggers a layout pass
        // that measures the view 63 tall; equal values skip it.
        if (this.insets.top != measuredHeight)
            requestLayout()
        // The incoming insets are returned untouched, so this view does not consume them.
        return insets
    }
}
