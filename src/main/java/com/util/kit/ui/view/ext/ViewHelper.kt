package com.util.kit.ui.view.ext

/** Text helpers of the views. */
object ViewHelper {
    /** The number [text] writes, or null when it writes none. */
    @JvmStatic
    fun parseFloatOrNull(text: String): Float? = text.trim().toFloatOrNull()
}
