package app.news.binding

import android.content.Context
import app.ads.lifecycle.DialogLauncher
import app.view.model.LifecycleCallbacks

object NewsItemBinderBase {
    /**
     * A news row of a registered slot ([entry]) was clicked: the slot's click notice opens, the ad dialog that a
     * slot answers a news click with (AdEventHandler.onRestoreConfig).
     */
    @JvmStatic
    fun showNotice(context: Context, entry: LifecycleCallbacks) {
        DialogLauncher.launch(context)
    }
}
