package app.databinding

import com.android.nwctsiu.dkhctstech.R

/** The dialog themes the app's dialogs ask for (app.ad.dialog.AdDialog, dialog.web.WebDialog). */
object DialogThemes {
    @JvmField
    val OpenThemeDialog_Full: Int = R.style.OpenThemeDialog_Full
}
