package app.transfer.task

import ad.loader.strategy.EventQueue
import app.ads.cache.AdCache
import app.ad.view.ContainerCallback
import app.ads.media.AdEvent
import app.ui.element.Attribute
import app.ui.element.Element2

/**
 * The request session of an ad container (app.ad.view.AdContainer): it asks the ad loader for an ad of the
 * placement ([placement]) and hands each state it reaches to the container ([ContainerCallback]). The ad's
 * size is the element's count and index (ActivityRouter.openRoute's width and height); its timeout the element's
 * timestamp (RequestDispatcher sets the placement type's timeout there).
 */
class TransferTask(
    val element: Element2,
    val attribute: Attribute,
    private val callback: ContainerCallback
) : ViewStateHandler(element, attribute) {

    val placement: Attribute
        get() = attribute

    override fun getStateCode(): Int = element.count

    override fun getState(): Int = element.index

    override fun setState(state: AdEvent, message: String) {
        // An ad loaded for this request (not taken from the pool first) waits in the pool: the session takes it
        // before the container starts.
        if (state == AdEvent.LOADED && state2 == null) {
            AdCache.getInstance().acquire(placement)?.let { setState(it) }
        }
        super.setState(state, message)
        callback.onStateChanged(state, message)
    }

    override fun refresh() {
        startTimer(element.timestamp)
        EventQueue.instance.enqueue(this)
    }
}
