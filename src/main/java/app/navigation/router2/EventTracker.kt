package app.navigation.router2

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
}
