package core.res.theme.values

import com.android.nwctsiu.dkhctstech.R

/** Colour resources of the theme, under the names the pages use. */
object Colors {
    @JvmField
    val colorStatusBar: Int = R.color.colorStatusBar
}
