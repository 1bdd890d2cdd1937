package util.display

import android.content.Context

/** Sizes of the reward dialogs: dp to pixels, and the screen's width. */
object DisplayUtils {

    fun dpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
