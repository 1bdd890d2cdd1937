/*
 * Computes an anchor view's bounds from its window location, wrapped into the display's real size
 * and shifted by caller offsets.
 */
package app.popup.geometry

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import runtime.text.codec.bytes.ByteText

object AnchorGeometry {
    // Returns the anchor rectangle in window coordinates, wrapped into the screen size and shifted by the negative offsets.
// 返回窗口坐标中的锚点矩形，按屏幕尺寸取模并按负偏移量平移。
    @JvmStatic
    fun computeAnchorRect(anchorView: View, offsetX: Int, offsetY: Int): Rect {
        val xy = IntArray(2)
        anchorView.getLocationInWindow(xy)

        val wm = anchorView.context.getSystemService(ByteText.decode(byteArrayOf(), 98)) as WindowManager
        val size = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealMetrics(size)

        val screenWidth = size.widthPixels
        val wmHeight = anchorView.context.getSystemService(ByteText.decode(byteArrayOf(), 76)) as WindowManager
        val size2 = DisplayMetrics()
        @Suppress("DEPRECATION")
        wmHeight.defaultDisplay.getRealMetrics(size2)
        val screenHeight = size2.heightPixels

        // Wrapping keeps the origin within the screen. For example, x = -100 on a 1080-wide screen
        // gives -100 % 1080 = -100, then +1080 = 980.
        var ax = xy[0] % screenWidth
        var ay = xy[1] % screenHeight

        if (ax < 0) ax += screenWidth
        if (ay < 0) ay += screenHeight

        val rect = Rect()
        // Size comes from the measured dimensions, so an unmeasured view yields a zero-size rect.
        rect.set(
            ax,
            ay,
            ax + anchorView.measuredWidth,
            ay + anchorView.measuredHeight
        )
        // Offsets are subtracted, so offsetX 20 moves the rect 20 px left.
        rect.offset(-offsetX, -offsetY)
        return rect
    }
}
