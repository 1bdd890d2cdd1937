package common.util

import android.content.Context

/** dp to pixels for the given context's display. */
object DpUtil {
    fun dp(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
