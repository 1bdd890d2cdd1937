/*
 * A content-free view whose measured height is a system dimension found by name, and whose width
 * is the default size for the width spec. If the lookup fails or throws NotFoundException, the
 * height is 0. When the app's resources report a larger pixel value than the system's, the app's
 * value is rescaled by the ratio of system density to app density.
 */
package com.vellafen.openlib.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View

import com.common.util.toPixelInt

class EmptyStatusBarView: View {

    constructor(context: Context):this(context,null,0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSize = getDefaultSize(this.suggestedMinimumWidth, widthMeasureSpec)
        var resourceId = 0
        var height: Int
        try {
            // getIdentifier returns 0 when no resource matches, which the check below turns into a
            // zero height.
            resourceId = Resources.getSystem()
                .getIdentifier(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 163), ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 51), ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 162))
            if (resourceId <= 0) {
                height = 0
            }else{
                // The same id is read through the app's resources and through the system
                // resources, which can differ in density.
                val resoBarHeight = context.resources.getDimensionPixelSize(resourceId)
                Resources.getSystem().getDimensionPixelSize(resourceId).also { height = it }
                // The system value is smaller: rescale the app's value to the system density
                if(height < resoBarHeight) {
                    val pixelDimenDesity = context.resources.displayMetrics.density
                    // For example, with an app value of 72 px, app density 3.0 and system density
                    // 2.0, this gives 72 × 2.0 / 3.0 = 48 before toPixelInt.
                    height = (resoBarHeight * Resources.getSystem().displayMetrics.density / pixelDimenDesity).toPixelInt()
                }
            }
        } catch (e: Resources.NotFoundException) {
            height = 0
        }
        setMeasuredDimension(heightSize, height)
    }

}
