package app.ads.lifecycle

import android.content.Context
import android.util.Log
import app.ui.element.Element2
import app.view.model.ConfigInfo
import app.view.model.LifecycleCallbacks

/**
 * The second news/ad slot handler that app.startup2.StartupInitializer registers in CacheRegistry (under a
 * hidden key). The tree does not show what it did; this one records each event it gets in the Android log.
 */
internal class ActionHandler : LifecycleCallbacks {

    private fun log(event: String) {
        Log.d(TAG, event)
    }

    override fun onCreate() = log("create")

    override fun onResume() = log("resume")

    override fun onStop() = log("stop")

    override fun onDestroy() = log("destroy")

    override fun onBindConfig(context: Context, info: ConfigInfo) = log("bind ${info.title}")

    override fun onRestoreConfig(context: Context, info: ConfigInfo) = log("click ${info.title}")

    override fun onSaveSnapshot(context: Context, element: Element2) = log("ad shown ${element.name}")

    override fun onBindSnapshot(context: Context, element: Element2) = log("ad bound ${element.name}")

    override fun onUnbindSnapshot(context: Context, element: Element2) = log("ad clicked ${element.name}")

    override fun setAutoRefresh(enabled: Boolean) = log("auto refresh $enabled")

    private companion object {
        const val TAG = "ActionHandler"
    }
}
