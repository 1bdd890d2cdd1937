package crash.report.hook

/** Told of an error that the code caught (a message and the exception, either may be missing). */
interface ErrorHandler {
    fun onError(message: String?, e: Exception?)
}
