/*
 * Shows a custom Toasty toast with the info icon and info colors, using the application context so
 * that no Activity is needed.
 */
package app.ui3

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.di.AppContext
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty

fun showInfoToast(text: String) {
    val context = AppContext.baseAppComponent.application
    // The duration 0 selects a short toast, and the two true flags turn on the icon and its tint.
    Toasty.custom(
            context,
            text,
            AppCompatResources.getDrawable(context, R.drawable.ic_info_outline_white_24dp),
            ContextCompat.getColor(context, R.color.infoColor),
            ContextCompat.getColor(context, R.color.defaultTextColor),
            0,
            true,
            true
        )
        .show()
}
