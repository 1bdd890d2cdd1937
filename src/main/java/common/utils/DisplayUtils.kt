package common.utils

import android.content.Context

/** Screen-size helpers: dp to pixels by the display's density. */
object DisplayUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
