package app.common.ad.event

import androidx.lifecycle.MutableLiveData
import app.media.model.Slot

/** The ad events the splash listens for: [stateEvent] carries the splash ad's load state (code 0: loaded). */
class AdEventBus private constructor() {

    val stateEvent = MutableLiveData<Slot<*>>()

    companion object {
        private val bus = AdEventBus()

        @JvmStatic
        fun get(): AdEventBus = bus
    }
}
