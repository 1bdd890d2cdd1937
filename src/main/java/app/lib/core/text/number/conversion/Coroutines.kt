package app.lib.core.text.number.conversion

import com.util.kit.ui.view.ext.ViewHelper

/** Number conversions of shown texts. */
object Coroutines {
    /** The number [text] shows, or null when it shows none. */
    @JvmStatic
    fun toFloatOrNull(text: String): Float? = ViewHelper.parseFloatOrNull(text)
}
