/*
 * Converts dp to whole pixels using the application's display density.
 */
package app.popup.geometry

import android.content.Context

object Dimens {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.applicationContext.resources.displayMetrics.density
        // Adding 0.5 rounds to nearest, so 10 dp at density 2.75 gives 28 px.
        return (dp * scale + 0.5f).toInt()
    }
}
