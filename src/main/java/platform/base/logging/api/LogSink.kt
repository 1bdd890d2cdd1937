package platform.base.logging.api

/** Where log lines go; [priority] follows android.util.Log (2 verbose ... 6 error). */
interface LogSink {
    fun println(priority: Int, tag: String, msg: String, thr: Throwable?)
}
