package app.holder

import support.runtime.text.codec.ByteText

/**
 * Holds a lazily created shared instance and the factory of the home tab bar's tab views.
 */
class AppHolder {
    companion object {
        val sharedInstance: Lazy<AppHolder> = lazy { AppHolder() }

        init {
            ByteText.decode(byteArrayOf(), 221)
        }
    }

    /** Makes the tab bar's tab views. */
    val viewFactory by lazy { TabViewFactory }
}
