package app.common.ad.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.media.model.Slot

/**
 * The ad events the splash listens for: [stateEvent] carries the splash ad's load state (code 0: loaded). An
 * observer hears the state of the current load, also when it begins to observe after the state came, but not the
 * state of a load before it ([startLoad]).
 */
class AdEventBus private constructor() {

    val stateEvent: MutableLiveData<Slot<*>> = EventLiveData()

    /** A new load begins: the state of the one before is not told any more. */
    fun startLoad() = (stateEvent as EventLiveData).spend()

    private class EventLiveData<T> : MutableLiveData<T>() {
        private var sent = 0
        private var spent = 0

        fun spend() {
            spent = sent
        }

        override fun setValue(value: T) {
            sent++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner) { if (sent > spent) observer.onChanged(it) }
        }
    }

    companion object {
        private val bus = AdEventBus()

        @JvmStatic
        fun get(): AdEventBus = bus
    }
}
