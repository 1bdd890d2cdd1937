/*
 * Lazily creates one shared AppComponentHolder, which holds a lazily built AppInfoProvider and an
 * SdkApi slot that starts null.
 */
package app.proxy.component

import app.crypto.StringDecryptor
import app.sdk.api.SdkApi
import app.proxy.component.info.AppInfoProvider

class AppComponentHolder {
    val appInfo = lazy { AppInfoProvider() }
    var baseComponent: SdkApi? = null

    companion object {
        val appComponent = lazy { AppComponentHolder() }

        init {
            StringDecryptor.decrypt(byteArrayOf(), 29)
        }
    }
}
