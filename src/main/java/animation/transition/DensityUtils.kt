/*
 * Converts dp to pixels with the application context's display metrics, for example 60 dp at
 * density 2.0 gives 120 px.
 */
package animation.transition

import android.util.TypedValue
import app.di.context.AppContext

object DensityUtils {

    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            AppContext.baseAppComponent.context.resources.displayMetrics
        )
}
