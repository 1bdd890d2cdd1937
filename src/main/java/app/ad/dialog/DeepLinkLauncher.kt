/*
 * Starts the splash page for a link and passes its result events back to a caller. openUrl and
 * launchWithCallback take a listener that wants only the ElementKind and wrap it in
 * CallbackWrapper. open builds launch parameters from a LinkTarget.Request. Every path ends in
 * startIfAllowed, which either refuses and reports DEFAULT at once, or starts SplashActivity with
 * a ResultListener that receives the later events.
 */
package app.ad.dialog

import android.content.Context
import app.navigation.router.ActivityRouter
import app.ui.model.KeyedValue
import app.ui.element.Element2
import app.ui.model.element.ElementKind
import app.media.model.Consumer
import app.base.activity.AdHost
import app.crypto.StringDecryptor
import app.ui.SplashActivity
import deeplink.sdk.open.LinkTarget

object DeepLinkLauncher {
    /**
     * Passes force as true, so the router count check is skipped and this always returns true.
     */
    fun openUrl(activity: Context, url: String, listener: Consumer<ElementKind>?): Boolean {
        return launchWithCallback(
            context = activity,
            params = SplashActivity.LaunchParams(url),
            force = true,
            callback = listener
        )
    }

    fun launchWithCallback(
        context: Context,
        params: SplashActivity.LaunchParams,
        force: Boolean,
        callback: Consumer<ElementKind>?
    ): Boolean {
        // The wrapper forwards only the kind of each event and drops the element and message; with
        // a null callback it does nothing.
        val wrapper = CallbackWrapper(callback)
        return startIfAllowed(context, params, force, wrapper)
    }

    /** Opens a link target's link as [startIfAllowed] does, its label as the page's title, its extra as the source. */
    fun open(context: Context, request: LinkTarget.Request, force: Boolean, callback: Consumer<KeyedValue<Element2>>?): Boolean {
        val params = SplashActivity.LaunchParams(request.link)
        params.title = request.label
        params.source = request.extra
        return startIfAllowed(context, params, force, callback)
    }

    /**
     * Returns false without starting anything when force is false and ActivityRouter reports no
     * count for params.adUnitId. In that case the callback gets one DEFAULT event, keyed by an
     * Element2 of that id, before the return. Otherwise it returns true once the start call is
     * made, and results arrive later through ResultListener.
     */
    fun startIfAllowed(
        context: Context,
        params: SplashActivity.LaunchParams,
        force: Boolean,
        callback: Consumer<KeyedValue<Element2>>?
    ): Boolean {
        if (!force && !ActivityRouter.instance.hasCount(params.adUnitId)) {
            callback?.accept(
                KeyedValue(
                    Element2(params.adUnitId),
                    ElementKind.DEFAULT,
                    StringDecryptor.decrypt(byteArrayOf(), 122)
                )
            )
            return false
        }

        SplashActivity.startActivity(
            context,
            params,
            ResultListener(context, callback)
        )
        return true
    }

    private class CallbackWrapper(
        private val callback: Consumer<ElementKind>?
    ) : Consumer<KeyedValue<Element2>> {
        /**
         * Only the kind is passed on, so callers of openUrl cannot see which element the event
         * concerns.
         */
        override fun accept(typeWithTag: KeyedValue<Element2>) {
            callback?.accept(typeWithTag.kind)
        }
    }

    class ResultListener(
        val context: Context,
        val callback: Consumer<KeyedValue<Element2>>?
    ) : Consumer<KeyedValue<Element2>> {

        /**
         * The callback runs before the host is changed, so it sees CLOSED while the ad is still
         * marked visible. A context that is not an AdHost, such as an application context, gets
         * only the callback.
         */
        override fun accept(kind: KeyedValue<Element2>) {
            callback?.accept(kind)
            when (kind.kind) {
                ElementKind.CLOSED -> {
                    if (context is AdHost) {
                        context.setAdVisible(false)
                    }
                }

                else -> {}
            }
        }
    }
}
