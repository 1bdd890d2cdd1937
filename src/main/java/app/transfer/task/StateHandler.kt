/*
 * Declares operations for storing a nullable NativeAdSource, reading two integer states, returning
 * an Attribute, dispatching AdEvents and refreshing.
 */
package app.transfer.task

import app.ui.element.Attribute
import app.ads.media.AdEvent
import app.ads.media.NativeAdSource

interface StateHandler {

    fun setState(state: NativeAdSource?)

    fun getState(): Int

    fun request(): Attribute

    fun getStateCode(): Int

    fun dispatch(event: AdEvent, message: String = "")

    fun refresh()
}
