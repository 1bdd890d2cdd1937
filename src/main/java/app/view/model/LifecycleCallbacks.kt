package app.view.model

import android.content.Context
import app.ui.element.Element2

/**
 * Receives the events of one news/ad slot, registered by key in app.cache.store.CacheRegistry.
 */
interface LifecycleCallbacks {
    fun onCreate()
    fun onResume()
    fun onStop()
    fun onDestroy()

    /** A news item was bound (impression). */
    fun onBindConfig(context: Context, info: ConfigInfo)

    /** A news item was clicked. */
    fun onRestoreConfig(context: Context, info: ConfigInfo)

    /** The slot's ad was shown. */
    fun onSaveSnapshot(context: Context, element: Element2)

    fun onBindSnapshot(context: Context, element: Element2)

    /** The slot's ad was clicked. */
    fun onUnbindSnapshot(context: Context, element: Element2)

    /** The slot's ad failed. */
    fun onClearSnapshot(context: Context, element: Element2) {}

    /** Whether the slot's list refreshes by itself (after a successful load). */
    fun setAutoRefresh(enabled: Boolean)
}
