/*
 * When ARouter initialises this provider by its route path, it registers a new EventTracker with
 * CacheListeners.
 */
package platform.analyse.tracking.route

import android.content.Context
import app.cache.prefs.CacheListeners
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import platform.analyse.tracking.EventTracker

@Route(path = "/platform/analysegdt/gdt")
internal class GdtRouteProvider : IProvider {

    override fun init(context: Context?) {
        CacheListeners.addListener(EventTracker())
    }
}
