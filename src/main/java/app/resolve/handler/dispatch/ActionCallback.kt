package app.resolve.handler.dispatch

import app.cache.prefs.CacheListeners
import app.ads.config.SignedQuery
import app.media.model.Consumer
import app.ui.model.element.ElementKind

/**
 * A [Consumer] callback that dispatches cache update events based on element state changes.
 * <p>
 * This callback listens for specific events from UI elements and sends predefined signals
 * to the cache system.
 *
 * @param signedQuery A [SignedQuery] object whose map is sent with each event.
 */
class ActionCallback<T>(private val signedQuery: SignedQuery) : Consumer<Any> {

    /**
     * Accepts an object, typically an [ElementKind] event, and dispatches a cache update if the state matches a specific event.
     * <p>
     * Based on the event type, a different signal key is sent to the cache dispatcher,
     * signaling that a certain action has occurred.
     *
     * @param t The object to accept, expected to be an [ElementKind] value or null.
     */
    override fun accept(t: Any?) {
        val event: ElementKind? = t as ElementKind?
        if (event != null) {
            when (event.ordinal) {
                3 -> {
                    val bytes = ByteArray(19)
                    for (index in 18 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (226.toByte().toInt() xor bytes[0].toInt()).toByte()
                    CacheListeners.dispatchUpdate(
                        String(bytes, Charsets.UTF_8),
                        signedQuery.toMap()
                    )
                }

                4 -> {
                    val bytes = ByteArray(20)
                    for (index in 19 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (134.toByte().toInt() xor bytes[0].toInt()).toByte()
                    CacheListeners.dispatchUpdate(
                        String(bytes, Charsets.UTF_8),
                        signedQuery.toMap()
                    )
                }

                6 -> {
                    val bytes = ByteArray(20)
                    for (index in 19 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (250.toByte().toInt() xor bytes[0].toInt()).toByte()
                    CacheListeners.dispatchUpdate(
                        String(bytes, Charsets.UTF_8),
                        signedQuery.toMap()
                    )
                }
            }
        }
    }

}
