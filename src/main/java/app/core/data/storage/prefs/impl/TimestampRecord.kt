package app.core.data.storage.prefs.impl

/**
 * A time stored under a key.
 */
data class TimestampRecord(val key: String, val time: Long)
