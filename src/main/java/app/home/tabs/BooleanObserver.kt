/*
 * On each Boolean change, logs the new value and then asks the TabController to rebuild its tabs.
 */
package app.home.tabs

import androidx.lifecycle.Observer
import app.crypto.StringDecryptor
import app.core.common.util.log.AppLogger
import common.text.ByteText

class BooleanObserver<T>(private val controller: TabController) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        AppLogger.log(StringDecryptor.decrypt(byteArrayOf(), 66), ByteText.decode(byteArrayOf(), 183) + t)
        // Every notification triggers a rebuild, even when the value repeats or is null.
        controller.updateTabs()
    }
}
