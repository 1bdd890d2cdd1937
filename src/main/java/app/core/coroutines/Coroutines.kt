package app.core.coroutines

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.cache.prefs.CacheListeners
import kotlinx.coroutines.launch

object Coroutines {
    /** Reports [event] from [owner]'s scope (after the current work of the main thread). */
    fun postEvent(owner: LifecycleOwner, event: String) {
        owner.lifecycleScope.launch { CacheListeners.trackEvent(event) }
    }
}
