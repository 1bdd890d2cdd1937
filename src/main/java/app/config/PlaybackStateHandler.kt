package app.config

import ad.manager.render.AdParam
import app.ads.media.AdEvent
import app.navigation.router.QueryBuilder
import app.ui.element.Attribute
import app.ui.element.ElementState

/**
 * The ad router's pool rules. A placement whose type the placement table marks ([app.ui.element.AttributeList.isType])
 * keeps loaded ads in the app's own pool (AdCache) and renders them itself; an ad taken from the pool is locked
 * (param "lockStatus" 1) until it is used.
 */
object PlaybackStateHandler {

    fun handleEvent(attribute: Attribute): Boolean = QueryBuilder.getInstance().peekHeader()?.isType(attribute) == true

    /** Marks the ad locked when [state] is [AdEvent.LOCKED], unlocked for any other. */
    fun onStateChanged(param: AdParam, state: AdEvent) {
        param.prepareParams()
        param.params["lockStatus"] = if (state == AdEvent.LOCKED) "1" else "0"
    }

    /** The element state the ad's raw state names, INITIAL for any other. */
    fun parseState(raw: String?): ElementState = ElementState.values().firstOrNull { it.name == raw } ?: ElementState.INITIAL
}
