package app.ui3

import androidx.core.content.ContextCompat
import app.base.di.AppContext
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty
import support.compat.content.res.DrawableResources

fun showInfoToast(text: String) {
    val context = AppContext.baseAppComponent.application
    val font = Toasty.O00O0000_4
    Toasty.custom(
            context,
            text,
            DrawableResources.getDrawable(context, R.drawable.ic_info_outline_white_24dp),
            ContextCompat.getColor(context, R.color.infoColor),
            ContextCompat.getColor(context, R.color.defaultTextColor),
            0,
            true,
            true
        )
        .show()
}
