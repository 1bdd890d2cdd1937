package app.transfer.task

import app.ui.element.Attribute
import app.ads.view.card.media.MediaEvent
import app.ads.media.NativeAdSource

interface StateHandler {

    fun setState(state: NativeAdSource?)

    fun getState(): Int

    fun getRequest(): Attribute?

    fun getStateCode(): Int

    fun dispatch(event: MediaEvent, message: String = "")

    fun refresh()
}
