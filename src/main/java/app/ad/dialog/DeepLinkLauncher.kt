package app.ad.dialog

import android.content.Context
import app.ad.core.load.router.ActivityRouter
import app.ui.model.KeyedValue
import app.ad.core.load.router.model.element.AdElement
import app.ad.core.load.router.model.element.ElementKind
import app.media.model.Consumer
import app.base.activity.AdHost
import app.crypto.StringDecryptor
import app.ui.SplashActivity

object DeepLinkLauncher {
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
        val wrapper = CallbackWrapper(callback)
        return startIfAllowed(context, params, force, wrapper)
    }

    fun startIfAllowed(
        context: Context,
        params: SplashActivity.LaunchParams,
        force: Boolean,
        callback: Consumer<KeyedValue<AdElement>>?
    ): Boolean {
        if (!force && !ActivityRouter.instance.hasCount(params.adUnitId)) {
            callback!!.onChanged(
                KeyedValue(
                    AdElement(params.adUnitId),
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
    ) : Consumer<KeyedValue<AdElement>> {
        override fun onChanged(typeWithTag: KeyedValue<AdElement>) {
            callback?.onChanged(typeWithTag.kind)
        }
    }

    class ResultListener(
        val context: Context,
        val callback: Consumer<KeyedValue<AdElement>>?
    ) : Consumer<KeyedValue<AdElement>> {

        override fun onChanged(kind: KeyedValue<AdElement>) {
            callback?.onChanged(kind)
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
