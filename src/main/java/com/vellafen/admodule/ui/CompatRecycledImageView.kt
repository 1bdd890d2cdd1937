/*
 * An image view that lets go of its drawable while detached from the window and shows it again on
 * reattach. It also catches drawing errors. On detach, the current drawable is saved in
 * recycledDrawable and the image is cleared. On attach, it is restored unless it is a
 * BitmapDrawable whose bitmap is null or recycled. A failed draw is logged and the image cleared,
 * so later draws have nothing left to fail on.
 */
package com.vellafen.admodule.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.common.log.logError

import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class CompatRecycledImageView : AppCompatImageView {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * This is not cleared after a restore, so every reattach offers the same saved drawable again.
     */
    private var recycledDrawable: Drawable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        recycledDrawable?.let {
            var recycledDrawable = it
            // A bitmap drawable without a live bitmap is not restored
            val needReset =
                it is BitmapDrawable && it.bitmap?.isRecycled != false
            if (!needReset) {
                setImageDrawable(recycledDrawable)
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The drawable is saved first because clearing the image on the next line leaves drawable
        // empty.
        recycledDrawable = drawable
        setImageDrawable(null)
    }

    override fun onDraw(canvas: Canvas?) {
        try {
            super.onDraw(canvas)
        } catch (ex: Exception) {
            // The message passed to logError comes from O00O0000.o0oOoOo0.
            ex.logError(O00O0000.o0oOoOo0(byteArrayOf(), 149))
            setImageDrawable(null)
        }
    }
}
