package app.monitor

/** The monitor's state: whether it runs and its last record; no file of the tree runs one, so it holds none. */
object MonitorState {

    @Volatile
    var running: Boolean = false

    @Volatile
    var record: Record? = null

    fun isRunning(): Boolean = running

    fun lastRecord(): Record? = record

    interface Record {
        fun count(): Int
        fun total(): Int
        fun interval(): Long
        fun level(): Int
    }
}
