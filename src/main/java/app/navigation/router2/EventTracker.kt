package app.navigation.router2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Interface for tracking events.
 */
interface EventTracker {
    /**
     * Track an event.
     * @param eventName The name of the event.
     */
    fun trackEvent(eventName: String)

    /**
     * Track an event with additional parameters.
     * @param eventName The name of the event.
     * @param parameters Additional event parameters.
     */
    fun trackEventWithParams(eventName: String, parameters: Map<String, String>)

    companion object {
        private val popupAgreed = MutableLiveData<Boolean>()

        /** True once the user has agreed to the first-run consent popup (see [postPopupAgreeEvent]). */
        val popupAgreeEvent: LiveData<Boolean>
            get() = popupAgreed

        /** Posts that the user agreed to the first-run consent popup. */
        fun postPopupAgreeEvent() {
            popupAgreed.postValue(true)
        }
    }
}
