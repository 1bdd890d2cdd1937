/*
 * Holds a millisecond epoch time, defaulting to creation time, which refresh() resets.
 */
package app.data.json

open class Timestamp(var timestamp: Long = System.currentTimeMillis()) {

    fun refresh() {
        timestamp = System.currentTimeMillis()
    }
}
