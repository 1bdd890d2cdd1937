package app.scenes.data

/**
 * Display count of one scene key and the time it was last saved.
 * [id] stays 0 for a record that was never saved.
 */
data class CountRecord(
    val key: String,
    val id: Long = 0L,
    val count: Int = 0,
    val updateTime: Long = 0L
)
