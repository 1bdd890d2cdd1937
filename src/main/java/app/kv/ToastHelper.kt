/*
 * Each public method decodes a fixed string and passes it to CacheListeners.trackEvent; neither
 * method shows anything on screen.
 */
package app.kv

import android.content.Context
import app.base.di.AppContext
import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor

object ToastHelper {

    private fun getContext(): Context {
        return AppContext.baseAppComponent.application
    }

    /**
     * The string is decoded again on every call.
     */
    fun showPrimary() {
        CacheListeners.instance.trackEvent(
            StringDecryptor
                .decrypt2(byteArrayOf(), 83)
        )
    }

    fun showSecondary() {
        CacheListeners.instance.trackEvent(
            StringDecryptor.decrypt2(byteArrayOf(), 222)
        )
    }
}
