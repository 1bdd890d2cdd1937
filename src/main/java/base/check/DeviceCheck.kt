package base.check

/** The device check's last result: its findings; no file of the tree runs a check, so it holds none. */
object DeviceCheck {

    @Volatile
    var last = Result(emptyList())

    fun result(): Result = last

    class Result(val findings: List<String>) {
        fun describe(): String = findings.joinToString()
    }
}
