package lib.common.util

import android.content.res.Resources

/** The screen's size in pixels. */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
