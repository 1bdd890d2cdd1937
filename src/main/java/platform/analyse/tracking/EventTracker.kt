/*
 * Sends analytics events for the router's tracker interface. Each event carries DeviceInfo's map
 * plus any caller params. The event goes to Analytics with the application taken lazily from the
 * base app component.
 */
package platform.analyse.tracking

import android.content.Context
import app.base.core.framework.di.holder.AppContext
import app.device.info.DeviceInfo
import app.navigation.router2.EventTracker as AnalyticsTracker
import app.crypto.StringDecryptor
import app.util.ext.shared.lang.delegate.lazyValue
import sdk.core.analytics.Analytics

internal class EventTracker : AnalyticsTracker {

    private val contextLazy = lazyValue(ContextProvider)

    override fun trackEvent(eventName: String) {
        val prop = DeviceInfo.getInfoMap(false)
        Analytics.getInstance().event(context, eventName, prop)
    }

    override fun trackEventWithParams(eventName: String, params: Map<String, String>) {
        val prop = DeviceInfo.getInfoMap(false)
        // Params are added after the device info, so a caller key that clashes replaces the device
        // value.
        if (params.isNotEmpty()) prop.putAll(params)
        Analytics.getInstance().event(context, eventName, prop)
    }

    /**
     * The lazy value is typed Any, so it is cast to Context on every read.
     */
    private val context
        get() = contextLazy.value as Context

    private object ContextProvider : () -> Any {
        override fun invoke(): Any = AppContext.baseAppComponent.application
    }

    companion object {
        init {
            StringDecryptor.decrypt(byteArrayOf(), 198)
        }
    }
}
