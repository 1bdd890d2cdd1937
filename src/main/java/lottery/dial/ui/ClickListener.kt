/*
 * Sends a local broadcast on every click of a view it is attached to. The dial fragment sets it on
 * the gold bar.
 */
package lottery.dial.ui

import android.content.Intent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.crypto.StringDecryptor
import app.framework.base.di.AppComponentHolder

/**
 * A single shared instance, so any number of views can use it at once.
 */
object ClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
            .sendBroadcast(Intent(StringDecryptor.decrypt(byteArrayOf(), 113)))
    }
}
