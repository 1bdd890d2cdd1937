package app.navigation.router2

import android.os.SystemClock
import kotlin.math.abs

/**
 * Utility for throttling click events to prevent rapid-fire user interactions.
 *
 * ClickThrottle uses [SystemClock.elapsedRealtime] for time measurement
 * that is unaffected by system clock changes (e.g., timezone changes, daylight saving).
 */
class ClickThrottle {

    @JvmField
    var lastTimestamp = 0L

    /**
     * Record the current time as the last clicked timestamp.
     * @return The recorded timestamp
     */
    fun recordTime(): Long {
        lastTimestamp = SystemClock.elapsedRealtime()
        return lastTimestamp
    }

    /**
     * Check whether the throttle period has passed since the last recorded click.
     *
     * If no previous click has been recorded or the throttle period has expired,
     * the current time is recorded.
     *
     * @param throttleMs The throttle period in milliseconds. Clicks within this
     *                   period are considered too rapid.
     * @return The time elapsed since the previous click in milliseconds (0 if there was none),
     *         or -1 if the click is still within the throttle period
     */
    fun remainingDelay(throttleMs: Long): Long {
        val elapsed = elapsedSinceLast()

        return if (elapsed == -1L || elapsed > throttleMs) {
            // No previous click or period expired, can proceed immediately
            recordTime()
            maxOf(elapsed, 0L)
        } else {
            // Still in throttle period
            -1L
        }
    }

    /**
     * Get the elapsed time in milliseconds since the last recorded timestamp.
     *
     * @return Time elapsed since last click in milliseconds.
     *         Returns -1 if no previous timestamp has been recorded.
     */
    fun elapsedSinceLast(): Long {
        if (lastTimestamp == 0L) {
            return -1L // No previous timestamp recorded
        }
        val now = SystemClock.elapsedRealtime()
        return abs(lastTimestamp - now)
    }
}
