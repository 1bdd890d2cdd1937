/*
 * Connects one element and attribute pair to an ad lifecycle, using the attribute's name as the ad
 * position key. On start it either attaches an already cached ad view to the host or opens a new
 * ad request through the renderer singletons. A lazily built session handler is shared by close,
 * start, state changes and enter. State changes go to the superclass first and then to the
 * consumer when the event yields an owner.
 */
package app.ad.view

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.ad.base.core.log.log
import app.ad.base.core.model.AdLogger
import app.ui.model.KeyedValue
import app.ui.element.Element2
import app.ui.element.Attribute
import app.ui.card.ViewFactory
import app.media.model.Consumer
import app.config.PlaybackStateHandler
import app.ad.callback.timeout.AdEventCallback
import app.transfer.task.TransferTask
import app.transfer.task.ViewStateHandler
import app.ads.media.AdViewHost
import app.ads.media.AdEvent
import app.common.base.utils.android.view.ViewHelper
import ad.manager.render.AdError
import ad.manager.render.AppHandler
import ad.manager.render.AppInstallCleanApkTask
import app.crypto.StringDecryptor
import com.vimedia.core.kinetic.jni.ADNative
import crypt.strings.codec.bytes.ByteStrings
import java.lang.ref.SoftReference

class AdContainer(
    val element: Element2,
    val attribute: Attribute,
    val consumer: Consumer<KeyedValue<Element2>>
) : LifecycleController(element.owner) {

    val logTag: String = ByteStrings.decode(byteArrayOf(), 253) + this.attribute.name + ']'
    /**
     * The TransferTask is built on the first read of session, and every later read returns that
     * same instance, so close, start and enter all act on one handler.
     */
    val lazyManager: Lazy<ViewStateHandler> = ViewHelper.createLazy {
        TransferTask(this.element, this.attribute, ContainerCallback(this))
    }

    override val session: ViewStateHandler
        get() = this.lazyManager.value

    override fun close() {
        super.close()
        val adRenderer = AppInstallCleanApkTask.getInstance()
        val obj = this.attribute.name
        val strategyIdFromPosition = ADNative.getStrategyName(obj)
        // TextUtils.isEmpty is true for both null and "", so no callback entry is touched when the
        // position has no strategy name.
        if (!TextUtils.isEmpty(strategyIdFromPosition))
            // Storing null under the strategy name replaces any callback registered earlier for
            // this position before the session is reset.
            adRenderer.callbacks.put(strategyIdFromPosition, null)
        this.session.reset()
    }
    /**
     * The guards run in order (session state, host, then handleResult), and each one logs and
     * returns false on failure. A destroyed session instead throws.
     */
    override fun doStart(): Boolean {
        val logger = AdLogger.instance
        logger.log(this.logTag, ByteStrings.decode(byteArrayOf(), 241))
        val positionName = this.session.state2 ?: run {
            val noResponseMessage = StringDecryptor.decrypt(byteArrayOf(), 166)
            logger.log(this.logTag, noResponseMessage)
            return false
        }
        val viewHolder = this.stateHolder.host ?: run {
            val noViewHolderMessage = ByteStrings.decode(byteArrayOf(), 27)
            logger.log(this.logTag, noViewHolderMessage)
            return false
        }
        if (!viewHolder.handleResult(this.toString())) {
            val failureMessage = StringDecryptor.decrypt(byteArrayOf(), 84)
            logger.log(this.logTag, failureMessage)
            return false
        }
        if (this.session.destroyed.get()) throw Exception(ByteStrings.decode(byteArrayOf(), 118))
        val key = this.attribute.name
        val adViewHost = this.stateHolder
        val instance: ViewFactory? = this.channel
        val viewCreationContext: ViewFactory? = this.extras
        val viewEventListener: AdEventCallback = this.session
        // This flag chooses the branch: true takes the cached-view path, and false opens a new
        // request.
        val value: Boolean = PlaybackStateHandler.handleEvent(positionName.sourceInfo)
        val cacheStatusTag = positionName.logTag
        val sb = StringBuilder()
        sb.append(ByteStrings.decode(byteArrayOf(), 66))
        sb.append(value)
        sb.append(ByteStrings.decode(byteArrayOf(), 22))
        sb.append(key)
        logger.log(cacheStatusTag, sb.toString())
        // A cached ad attaches its view directly; otherwise the ad is requested through the renderer.
        if (value) {
            val renderCache = AppInstallCleanApkTask.getInstance()
            val request = positionName.adRequest
            if (request != null) {
                // The listener is registered under the request key so that renderer events for
                // this request reach the session.
                renderCache.listeners.put(request.key(), viewEventListener)
            }
            try {
                val cachedView = positionName.cachedView
                // The soft reference may have been cleared by the garbage collector, and then a
                // new view is created and cached again.
                var cachedViewFromSource: View? = cachedView?.get()
                val viewHost: AdViewHost
                if (cachedViewFromSource == null) {
                    viewHost = adViewHost
                    cachedViewFromSource = positionName.createView(key, adViewHost, instance, viewCreationContext, viewEventListener)
                    positionName.cachedView = SoftReference<View>(cachedViewFromSource)
                } else {
                    viewHost = adViewHost
                }
                // An Android view can have only one parent, so it is detached from any earlier
                // parent before being added to the host.
                val parent = cachedViewFromSource.parent
                if (parent is ViewGroup) {
                    parent.removeView(cachedViewFromSource)
                }
                viewHost.addADView(cachedViewFromSource, positionName.type)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from creating or attaching the view is reported to the listener,
                // and start returns false.
                viewEventListener.reportFailure()
                return false
            }
        } else {
            val manager = AppInstallCleanApkTask.getInstance()
            val adRequest = positionName.adRequest
            val obj = key
            val strategyIdFromPosition = ADNative.getStrategyName(obj)
            ViewHelper.debug("ad-manager", "openAD   strategyName = $strategyIdFromPosition")
            ViewHelper.debug("ad-manager", "openAD   listener = $viewEventListener")
            val adError: AdError
            if (!TextUtils.isEmpty(strategyIdFromPosition)) {
                if (adRequest != null) {
                    manager.listeners.put(adRequest.key(), viewEventListener)
                    // The strategy type is the text before the first underscore, so "banner_main"
                    // gives "banner".
                    val strategyType = strategyIdFromPosition.substring(0, strategyIdFromPosition.indexOf("_"))
                    ViewHelper.debug("ad-manager", "openAD   openType = $strategyType")
                    // openType is set before prepareOpen, while strategyType and positionName are
                    // added after it.
                    adRequest.params.put("openType", strategyType)
                    adRequest.prepareOpen()
                    adRequest.params.put("strategyType", strategyType)
                    adRequest.params.put("positionName", obj)
                    AppHandler.getInstance().openAdParam(adRequest, adViewHost)
                    return true
                } else {
                    adError = AdError("-1", "adParam is null", "", "")
                }
            } else {
                adError = AdError("-1", "no this position", "", "")
            }
            // Both error cases (no request, no strategy name) are delivered to the listener as
            // AdError "-1", and start still returns true.
            viewEventListener.onAdError(adError)
            return true
        }
    }

    override fun setState(viewModel: AdEvent, state: String) {
        super.setState(viewModel, state)
        val owner = viewModel.toEvent()
        // An event with no owner still updates the superclass state but is not passed to the
        // consumer.
        if (owner != null) {
            this.consumer.accept(KeyedValue(this.element, owner, state))
        }
    }

    override fun onEnter() {
        val message = ByteStrings.decode(byteArrayOf(), 98)
        val logger = AdLogger.instance
        logger.log(this.logTag, message)
        // Entering logs the message and then refreshes the shared session. Reading session here
        // creates it if it does not exist yet.
        this.session.refresh()
    }
}
